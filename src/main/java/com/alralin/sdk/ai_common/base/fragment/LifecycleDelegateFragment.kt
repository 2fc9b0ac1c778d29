/*
 * Hosts an optional FragmentLifecycleDelegate inside a plain Fragment and forwards each overridden
 * lifecycle callback to it after the Fragment's own handling. onCreate first removes every child
 * fragment, and onCreateView hands view creation to the delegate when one is set.
 */
package com.alralin.sdk.ai_common.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lifecycle.FragmentLifecycleDelegate

class LifecycleDelegateFragment : Fragment() {

    /**
     * The delegate must be set before the callbacks it should receive; while it is null, each
     * callback runs only the Fragment default. It is a plain field and is not kept in saved state.
     */
    var delegate: FragmentLifecycleDelegate? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Every override calls super first, so the delegate sees the Fragment after its base work
        // is done.
        super.onActivityCreated(savedInstanceState)
        delegate?.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        delegate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        delegate?.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 先移除所有子Fragment
        with(childFragmentManager.fragments) {
            childFragmentManager.beginTransaction().let {
                for (fragment in this) it.remove(fragment)
                it
            }.commitNowAllowingStateLoss()
        }
        delegate?.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a delegate, super runs, which returns null for a Fragment built with no layout,
        // so no view is created.
        return delegate.let {
            if (it != null) it.onCreateView(inflater, container, savedInstanceState)
            else super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        delegate?.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        delegate?.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        delegate?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        delegate?.onPause()
    }

    override fun onResume() {
        super.onResume()
        delegate?.onResume()
    }

    override fun onStart() {
        super.onStart()
        delegate?.onStart()
    }

    override fun onStop() {
        super.onStop()
        delegate?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate?.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        delegate?.onViewStateRestored(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        delegate?.setUserVisibleHint(isVisibleToUser)
    }
}
