/*
 * Base class with empty hooks that mirror the Fragment lifecycle. The widget fragments call each
 * hook after their own super call, so subclasses override only what they need. The default
 * onCreateView returns null. The hosting fragment then returns that null, so it shows no view.
 */
package com.bytedance.sdk.pai.proguard.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 代理Fragment生命周期
 */
open class LifecycleWidget {

    open fun onAttach(context: Context?) {}
    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return null
    }

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onViewStateRestored(savedInstanceState: Bundle?) {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onDestroyView() {}
    open fun onDestroy() {}
    open fun onDetach() {}

    open fun onHiddenChanged(hidden: Boolean) {}
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    open fun setUserVisibleHint(isVisibleToUser: Boolean) {}
}
