package com.alroren.shelllistening

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartApp).
 * Starts the launcher activity that the manifest names, as a user's first launch, follows the
 * screens it opens (tapping through the guide) up to the main tabs, and prints what each shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun run() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Fails at once if the manifest names no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        print(activity)
        while (true) {
            // Two simulated seconds let delayed starts, such as a timed screen change, happen.
            idle(2000)
            // A screen that starts nothing and has no shown button ends the walk.
            val next = shadowOf(activity).peekNextStartedActivity() ?: tapThrough(activity) ?: break
            activity = startNext(activity)
            print(activity)
            // The walk stops after a start made with CLEAR_TOP.
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                break
            }
        }
    }

    /**
     * On a screen that opens nothing by itself (the guide), taps its last button until it does.
     */
    private fun tapThrough(activity: Activity): Intent? {
        // The last shown clickable text view is taken as the guide's next button.
        val button = clickables(activity).lastOrNull { it is TextView && it.isShown } ?: return null
        // At most GUIDE_PAGES taps. If nothing starts, null ends the walk.
        repeat(GUIDE_PAGES) {
            button.performClick()
            idle()
            // peek leaves the intent queued for startNext.
            shadowOf(activity).peekNextStartedActivity()?.let { return it }
            print(activity)
        }
        return null
    }

    private fun print(activity: Activity) {
        val page = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }
        println("== ${activity.javaClass.simpleName}" + (if (page.isNullOrEmpty()) "" else " ($page)"))
        println(visibleTexts(activity).joinToString(" | "))
    }

    private companion object {
        const val GUIDE_PAGES = 3
    }
}
