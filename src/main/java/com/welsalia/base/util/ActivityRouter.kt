/*
 * Collects extras in one Bundle and flags in one field, and launch() copies both into each new
 * intent. startFragment aims the intent at the container activity with the fragment class name.
 * With a resultCallback and a FragmentActivity host, the start goes through a one-time registered
 * launcher; otherwise it is a plain start.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts activities, or hosts a fragment in [FragmentContainerActivity], with the extras put here
 * (the hosted fragment gets them as its arguments) and the intent flags set here. With a
 * [resultCallback] the start is for a result, which the callback receives.
 */
class ActivityRouter(private val activity: Activity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    private val extras = Bundle()

    var flags: Int = 0

    var resultCallback: ((ActivityResult) -> Unit)? = null

    fun put(key: String, value: Any?): ActivityRouter {
        // A null value removes the key. Types are tested in order, so a Bundle reaches putBundle
        // before the Parcelable branch, and any other type throws.
        when (value) {
            null -> extras.remove(key)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Bundle -> extras.putBundle(key, value)
            is android.os.Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass}")
        }
        return this
    }

    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        launch(Intent(activity, cls), options)
    }

    fun startFragment(cls: Class<out Fragment>) {
        launch(Intent(activity, FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name), null)
    }

    private fun launch(intent: Intent, options: Bundle?) {
        // The extras stay in the router after a start, so a second start from the same router
        // carries them again.
        intent.putExtras(extras)
        intent.addFlags(flags)
        val callback = resultCallback
        val host = activity
        if (callback != null && host is FragmentActivity) {
            // Declared before registering so that the result callback can refer to its own
            // launcher.
            var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
            // The counter is shared by all routers, giving keys such as router#0 and router#1.
            // Registered without a lifecycle owner, the launcher lives until the callback
            // unregisters it on the first result.
            launcher = host.activityResultRegistry.register("router#" + nextKey.getAndIncrement(), ActivityResultContracts.StartActivityForResult()) {
                launcher?.unregister()
                callback(it)
            }
            launcher.launch(intent)
        } else {
            host.startActivity(intent, options)
        }
    }

    companion object {
        private val nextKey = AtomicInteger()
    }
}
