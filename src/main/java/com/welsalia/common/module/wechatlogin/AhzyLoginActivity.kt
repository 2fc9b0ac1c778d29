package com.welsalia.common.module.wechatlogin

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.activity.result.ActivityResultRegistry

/**
 * The WeChat sign-in screen of the common module; no page of this app signs in.
 */
open class AhzyLoginActivity : AppCompatActivity() {

    /**
     * Holds the sign-in result launcher of a page's lifecycle; nothing starts a sign-in here.
     */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver
}
