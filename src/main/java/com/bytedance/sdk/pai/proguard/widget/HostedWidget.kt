/*
 * Widget base that lazily creates and caches one hosting fragment of each kind. It binds itself as
 * that fragment's widget so the fragment's lifecycle calls are forwarded here. The activity is
 * taken from onAttach and cleared on onDetach. When it is unknown, getActivity falls back to the
 * cached fragment's activity.
 */
package com.bytedance.sdk.pai.proguard.widget

import android.app.Activity
import android.app.Fragment as NativeFragment
import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.sdk.pai.IPAIWidget

open class HostedWidget : LifecycleWidget(), IPAIWidget {

    private var fragment: Fragment? = null

    private var nativeFragment: NativeFragment? = null

    private var activity: Activity? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // A context that is not an Activity, or null, makes the cast throw. The throw is
            // caught, and activity keeps its previous value.
            activity = context as Activity
        } catch (t: Throwable) {
        }
    }

    /**
     * The cached fragment is rebound to this widget on every call. The first call creates and
     * caches a SupportWidgetFragment.
     */
    override fun getFragment(): Fragment {
        return fragment?.also {
            if (it is SupportWidgetFragment) {
                it.setWidget(this)
            }
        } ?: SupportWidgetFragment().let {
            it.setWidget(this)
            it.also { fragment = it }
        }
    }

    override fun getFragment2(): NativeFragment {
        return nativeFragment?.also {
            if (it is NativeWidgetFragment) {
                it.setWidget(this)
            }
        } ?: NativeWidgetFragment().let {
            it.setWidget(this)
            it.also { nativeFragment = it }
        }
    }

    /**
     * Throws if no activity is known: either onAttach never got an Activity and no fragment was
     * created, or the cached fragment is not attached.
     */
    fun getActivity(): Activity {
        if (activity == null) {
            if (fragment != null) {
                activity = fragment!!.activity
            } else if (nativeFragment != null) {
                activity = nativeFragment!!.activity
            }
        }
        return activity!!
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }
}
