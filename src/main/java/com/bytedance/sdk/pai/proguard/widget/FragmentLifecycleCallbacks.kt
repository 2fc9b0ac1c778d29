/*
 * Strips saved fragment state from an activity's outState after the activity has written it. This
 * keeps the fragment manager from restoring those fragments. Each instance is tied to one androidx
 * or one platform fragment, and the widget fragments register it with the Application from attach
 * to detach. Only onActivityPostSaveInstanceState does any work; the other callbacks are empty.
 * That callback is delivered by the platform on Android 10 and later. It acts only when
 * CacheDirs.isForeignFragment accepts the fragment for the activity being saved. Because it is an
 * application-wide listener, it sees every activity's save, so that check is what limits it to the
 * matching activity.
 */
package com.bytedance.sdk.pai.proguard.widget

import android.app.Activity
import android.app.Application
import android.app.Fragment as NativeFragment
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.sdk.pai.utils.CacheDirs

class FragmentLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Only the constructor used sets a field, so at most one of these two is non-null.
     */
    private var fragment: Fragment? = null
    private var nativeFragment: NativeFragment? = null

    constructor(fragment: Fragment?) {
        this.fragment = fragment
    }

    constructor(fragment: NativeFragment?) {
        this.nativeFragment = fragment
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * The androidx branch runs first and returns. The platform branch is reached only when no
     * androidx fragment is held.
     */
    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        // 清除Activity保存状态中的Fragment状态
        fragment?.let {
            if (!CacheDirs.isForeignFragment(it, activity)) {
                return
            }
            try {
                // If this key holds something that is not a Bundle, the cast throws
                // ClassCastException, which is swallowed. The top-level removal below is then
                // skipped too.
                val savedStateRegistry =
                    outState["androidx.lifecycle.BundlableSavedStateRegistry.key"] as Bundle?
                savedStateRegistry?.remove("android:support:fragments")
                // Removes the androidx fragment manager's key at top level, after removing it from
                // the nested registry bundle.
                outState.remove("android:support:fragments")
            } catch (ignore: Exception) {
            }
            return
        }
        nativeFragment?.let {
            if (!CacheDirs.isForeignFragment(it, activity)) {
                return
            }
            try {
                val savedStateRegistry =
                    outState["androidx.lifecycle.BundlableSavedStateRegistry.key"] as Bundle?
                savedStateRegistry?.remove("android:support:fragments")
                // The platform fragment manager saves under "android:fragments", so that key is
                // removed at top level. The nested removal still targets the androidx key.
                outState.remove("android:fragments")
            } catch (ignore: Exception) {
            }
        }
    }
}
