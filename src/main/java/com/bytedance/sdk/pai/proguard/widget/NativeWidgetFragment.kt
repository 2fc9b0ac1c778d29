package com.bytedance.sdk.pai.proguard.widget

import android.app.Application
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Platform android.app.Fragment that hosts a LifecycleWidget. Each lifecycle callback runs the
 * platform behaviour first and then the matching widget hook. With no widget bound, only the
 * platform behaviour runs, and onCreateView falls back to super. Binding can happen at any time,
 * but hooks that fired before setWidget are not replayed. From onAttach to onDetach the fragment
 * keeps a FragmentLifecycleCallbacks registered on the Application. That listener removes fragment
 * state from the activity's saved bundle after each save.
 */
class NativeWidgetFragment : Fragment() {

    /**
     * Null until setWidget is called. Every forwarding call checks for null.
     */
    private var widget: LifecycleWidget? = null

    /**
     * Created once per fragment, so the same instance is registered and later unregistered.
     */
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        FragmentLifecycleCallbacks(this)

    fun setWidget(widget: LifecycleWidget?) {
        this.widget = widget
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        widget?.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        widget?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If activity is null here, nothing is registered. The widget still receives onAttach.
        activity?.application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        widget?.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widget?.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The local copy means one read of the field decides which branch runs.
        val widget = widget
        return if (widget != null) {
            widget.onCreateView(inflater, container, savedInstanceState)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        widget?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        widget?.onDestroyView()
    }

    override fun onDetach() {
        // Unregistering happens before super.onDetach, using activity's application just as
        // onAttach did. A null activity skips the call.
        activity?.application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        super.onDetach()
        widget?.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        widget?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        widget?.onPause()
    }

    override fun onResume() {
        super.onResume()
        widget?.onResume()
    }

    override fun onStart() {
        super.onStart()
        widget?.onStart()
    }

    override fun onStop() {
        super.onStop()
        widget?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widget?.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        widget?.onViewStateRestored(savedInstanceState)
    }

    /**
     * The widget is told after the platform fragment has stored the hint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        widget?.setUserVisibleHint(isVisibleToUser)
    }
}
