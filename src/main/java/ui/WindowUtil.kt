/*
 * Each helper works on its own, changes only the window flags or system UI visibility of the given
 * activity, and can be combined with the others.
 */
package ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Window set-up of the app's screens: full screen, a transparent status bar, a hidden navigation
 * bar. A null activity is ignored.
 */
object WindowUtil {

    /**
     * These helpers use window and system UI APIs that newer platforms deprecate.
     */
    @Suppress("DEPRECATION")
    fun setFullScreen(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    @Suppress("DEPRECATION")
    fun setTranslucentStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        // statusBarColor needs API 21; on older devices this call leaves the window as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent status is cleared and system-bar background drawing is turned on,
            // otherwise the transparent colour would have no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    @Suppress("DEPRECATION")
    fun hideNavigationBar(activity: Activity?) {
        val decorView = activity?.window?.decorView ?: return
        // ORs into the current flags so flags set earlier stay. Sticky immersive brings the bar
        // back only briefly after a swipe.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
