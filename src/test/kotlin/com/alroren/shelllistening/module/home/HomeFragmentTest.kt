/*
 * Tests the home tab of HomeTabActivity: the AI chat start, the two entry tiles, the real-name
 * dialog, and the interstitial helper's callback. openHome builds the activity and idles, and
 * checkDialog finds the real-name dialog among the fragments by its layout. The real-name test
 * starts a local IdCardServer and maps the check host to it in HostSettings.hosts. It turns the
 * check on through DeviceUtils.settings before opening home, then counts server requests to tell
 * local rejections from server answers.
 */
package com.alroren.shelllistening.module.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.network.HostSettings
import app.prefs.getBooleanPref
import com.alroren.shelllistening.AppStateRule
import com.alroren.shelllistening.R
import com.alroren.shelllistening.find
import com.alroren.shelllistening.idle
import com.alroren.shelllistening.visibleTexts
import com.alroren.shelllistening.module.home_tab.HomeTabActivity
import com.alroren.shelllistening.module.oral.OralListFragment
import com.alroren.shelllistening.module.word.WordFragment
import com.alroren.shelllistening.utils.InterstitialAds
import com.bytedance.sdk.pai.PAISdk
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.util.DeviceUtils
import idcardserver.IdCardServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The home tab of HomeTabActivity: its two tiles, the AI-bot start, the real-name check against
 * the verification stand-in, and the interstitial's success action.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @get:Rule
    val state = AppStateRule()

    /**
     * Calls idle after setup so that work queued during setup can run before the test looks at the
     * views.
     */
    private fun openHome(): HomeTabActivity =
        Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }

    /** The tile image under the label [label]. */
    private fun tile(activity: Activity, label: Int): View =
        (find(activity.window.decorView) { it is TextView && it.text.toString() == activity.getString(label) }!!.parent as ViewGroup).getChildAt(0)

    /**
     * Selects the real-name dialog by its layout id, because other CommonBindDialog fragments,
     * such as the tip shown after success, can be present. Returns null when that dialog is not
     * among the fragments.
     */
    private fun checkDialog(activity: FragmentActivity): CommonBindDialog<*>? = activity.supportFragmentManager.fragments
        .filterIsInstance<CommonBindDialog<*>>().firstOrNull { it.layoutId == R.layout.dialog_id_card_user_check }

    @Test
    fun aiStartIsRefusedAndTheTilesOpenTheirScreens() {
        val home = openHome()
        // Waits until the AI SDK reports no successful start. After a refused start, the
        // ai_bot_chat container must hold no fragment and no child views.
        idle { !PAISdk.isStartSuccess() }
        assertFalse(PAISdk.isStartSuccess())
        assertNull(home.supportFragmentManager.findFragmentById(R.id.ai_bot_chat))
        assertEquals(0, home.findViewById<FrameLayout>(R.id.ai_bot_chat)!!.childCount)
        assertNull(checkDialog(home))

        // Each pair maps a tile label to the fragment its FragmentContainerActivity must host.
        // nextStartedActivity consumes each started intent, so the second pass reads the second
        // tile's launch.
        for ((label, fragment) in listOf(R.string.home_word_entry to WordFragment::class.java, R.string.home_oral_entry to OralListFragment::class.java)) {
            tile(home, label).performClick()
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
            assertEquals(fragment.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        }
    }

    @Test
    fun realNameCheckRefusesEmptyAndWrongInputAndCertifiesAValidNumberOnce() {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        val server = IdCardServer().start()
        try {
            // Both settings are made before openHome, so the home page finds the check enabled and
            // raises the dialog on open.
            HostSettings.hosts["idcard-check.example"] = server.baseUrl
            DeviceUtils.settings["id_card_check_status"] = "1"
            val home = openHome()
            val dialog = checkDialog(home)!!
            val view = dialog.requireView()
            // Fills both fields, taps submit, waits until the latest toast equals the expected
            // text, then asserts it.
            fun submit(name: String, number: String, toast: String) {
                view.findViewById<EditText>(R.id.dialog_name)!!.setText(name)
                view.findViewById<EditText>(R.id.dialog_num)!!.setText(number)
                view.findViewById<View>(R.id.submit)!!.performClick()
                idle { ShadowToast.getTextOfLatestToast() == toast }
                assertEquals(toast, ShadowToast.getTextOfLatestToast())
            }

            // An empty name and an empty number are each rejected before any request, so the
            // server's count stays at zero.
            submit("", "11010519491231002X", "请输入姓名")
            submit("张三", "", "请输入身份证号")
            assertEquals(0, server.requestCount.get())

            // This number differs from the accepted one only in its last character. The server is
            // asked once, the dialog stays showing, and SUCCESSFUL_CERTIFICATION stays false.
            submit("张三", "110105194912310021", "验证失败,请重试!")
            assertEquals(1, server.requestCount.get())
            assertTrue(dialog.dialog!!.isShowing)
            assertFalse(home.getBooleanPref("SUCCESSFUL_CERTIFICATION", false))

            // A valid number sets SUCCESSFUL_CERTIFICATION and removes the check dialog. It leaves
            // exactly one CommonBindDialog, which shows the id_card_tip_title text.
            submit("张三", "11010519491231002X", "验证成功!")
            assertTrue(home.getBooleanPref("SUCCESSFUL_CERTIFICATION", false))
            assertNull(checkDialog(home))
            assertTrue(visibleTexts(home.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single().requireView())
                .contains(home.getString(R.string.id_card_tip_title)))
            // A new home activity opened after certification raises no check dialog.
            assertNull(checkDialog(openHome()))
        } finally {
            server.stop()
        }
    }

    @Test
    fun interstitialRunsTheSuccessActionOnceWithTheSwitchOnOrOff() {
        val home = openHome()
        // For both switch values the success action runs exactly once, so a caller gets its
        // callback whether the ad is switched on or off.
        for (switch in listOf("1", "0")) {
            DeviceUtils.settings["inters_ad_home"] = switch
            var runs = 0
            InterstitialAds.showInterstitialAd(home, "inters_ad_home", "placement") { runs++ }
            idle()
            assertEquals(1, runs)
        }
    }
}
