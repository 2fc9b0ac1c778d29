package com.alroren.shelllistening

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.HostSettings
import com.alroren.shelllistening.data.dao.MyDatabase
import com.alroren.shelllistening.utils.CheckLoginAndVip
import com.welsalia.common.util.DeviceUtils
import com.welsalia.wechatloginpay.WechatLoginPay
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.arch.FragmentContainerActivity.Companion.EXTRA_FRAGMENT
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Puts back, after each test, the process-wide state the app keeps in objects (the shared
 * database, the remote settings, the host setting, the VIP flag, the VIP gate's headless page).
 */
class AppStateRule : ExternalResource() {

    /**
     * Snapshots filled in before. They are copies, because the objects are changed in place.
     */
    private val settings = HashMap<String, String>()
    private val hosts = HashMap<String, String>()

    override fun before() {
        settings.putAll(DeviceUtils.settings)
        hosts.putAll(HostSettings.hosts)
    }

    override fun after() {
        // Closed and cleared, so the next test opens a new database instead of reusing a closed
        // one.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        // Clear, then putAll, so keys a test added are removed, not just overwritten.
        DeviceUtils.settings.clear()
        DeviceUtils.settings.putAll(settings)
        HostSettings.hosts.clear()
        HostSettings.hosts.putAll(hosts)
        WechatLoginPay.setVipForTest(false)
        CheckLoginAndVip.CheckLoginAndVipFragment.instance = null
    }
}

/**
 * Runs the main looper for [millis] of simulated time, then lets background work settle: waits
 * until [done] holds (checked on the main thread), up to a few seconds of real time.
 */
fun idle(millis: Long = 0, done: () -> Boolean = { true }) {
    // Simulated time runs first, so posts delayed up to millis are handled. Then real time passes
    // for background threads.
    shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)
    // A real-time cap of 5 s. A done that never holds does not fail here; the wait just stops and
    // the next assertion reports.
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        // The sleep lets background threads progress, and idle runs what they posted to the main
        // thread.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    // A final pass runs posts that arrived after done first held.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Starts the activity that [from] started last (as the system would), created and resumed.
 */
@Suppress("UNCHECKED_CAST")
fun startNext(from: Activity): Activity {
    // Takes the intent off the queue, so a second call sees the next started activity.
    val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
    // Only explicit intents work. An implicit one has no component and fails here.
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    // setup creates, starts and resumes the activity.
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/**
 * The texts of the shown text views under [view], in layout order.
 */
fun visibleTexts(view: View): List<String> {
    // A view that is not VISIBLE hides its whole subtree. A view's own text comes before its
    // children's.
    if (view.visibility != View.VISIBLE) {
        return emptyList()
    }
    // Empty texts are left out.
    val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
    return own + children
}

fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/** The views under [view] with a click listener, in layout order. */
fun clickables(view: View): List<View> = (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
    (if (view is ViewGroup) (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) } else emptyList())

fun clickables(activity: Activity) = clickables(activity.window.decorView)

/** Finds the first view under [root] that [match] accepts. */
fun find(root: View, match: (View) -> Boolean): View? =
    if (match(root)) root else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

/** Clicks the shown view with [text], or (with [image]) the image beside it. */
fun click(activity: Activity, text: String, image: Boolean = false) {
    // Throws when no shown text view has exactly this text.
    val view = find(activity.window.decorView) { it is TextView && it.text == text && it.isShown }!!
    (if (image) (view.parent as ViewGroup).getChildAt(0) else view).performClick()
    idle()
}

/** Starts [fragment] in the router's container, as ActivityRouter.startFragment does. */
fun openPage(fragment: Class<*>, done: (FragmentActivity) -> Boolean = { true }): FragmentActivity {
    // The page class is passed by name, as the router passes it.
    val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java).putExtra(EXTRA_FRAGMENT, fragment.name)
    // done waits on the activity, for example until the page's data has loaded.
    return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().also { a -> idle { done(a) } }
}
