/*
 * Drives the VIP purchase page, the mine page and both WeChat entry activities under Robolectric,
 * with AppStateRule applied to every test. The VIP tests open the page through openPage and act on
 * its banner, its goods list, and the dialog that the back button raises. They read the outcome
 * from the latest toast, AhzyAppHelper.isVip, and the activity's finishing state and result code.
 * The mine test checks the version text and the image switcher's drawable, and the WeChat test
 * checks only that each entry is finishing after setup.
 */
package com.alroren.shelllistening.module

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroren.shelllistening.AppStateRule
import com.alroren.shelllistening.R
import com.alroren.shelllistening.find
import com.alroren.shelllistening.click
import com.alroren.shelllistening.openPage
import com.alroren.shelllistening.idle
import com.alroren.shelllistening.module.mine.MineFragment
import com.alroren.shelllistening.module.vip.VipFragment
import com.alroren.shelllistening.visibleTexts
import com.alroren.shelllistening.wxapi.WXEntryActivity
import com.alroren.shelllistening.wxapi.WXPayEntryActivity
import com.to.aboomy.pager2banner.Banner
import com.welsalia.common.AhzyAppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The VIP page, the mine page and the WeChat entries.
 */
@RunWith(RobolectricTestRunner::class)
class VipMineTest {

    @get:Rule
    val state = AppStateRule()

    @Test
    fun vipPageShowsGoodsPaysUnpaidAndBackShowsTheCountdown() {
        val vip = openPage(VipFragment::class.java)
        val root = vip.window.decorView
        // The count comes from the banner's ViewPager2 adapter, so it is the number of pages
        // supplied rather than the number of views laid out; three are expected.
        assertEquals(3, (find(root) { it is Banner } as Banner).getViewPager2().adapter!!.itemCount)
        val goods = find(root) { it.id == R.id.rv_price }!!
        assertTrue(visibleTexts(goods).containsAll(listOf("月度会员", "季度会员", "年度会员")))

        click(vip, "返回", image = true)
        val dialog = vip.supportFragmentManager.fragments.last().requireView()
        // Joins the hour, minute and second views with colons, so ten minutes reads "00:10:00".
        // The lambda re-reads the views on each call, so every wait sees the current text.
        val clock = { listOf(R.id.tvHour, R.id.tvMinute, R.id.tvSecond).joinToString(":") { dialog.findViewById<TextView>(it)!!.text } }
        idle { clock() == "00:10:00" }
        assertEquals("00:10:00", clock())
        // Waiting for 00:09:59 right after 00:10:00 shows the dialog counts down by one second
        // rather than staying fixed.
        idle { clock() == "00:09:59" }
        assertEquals("00:09:59", clock())

        // Paying from the dialog ends unpaid. The toast, the unchanged VIP flag and the page that
        // is still open all confirm this.
        dialog.findViewById<View>(R.id.llPayBtn)!!.performClick()
        idle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyAppHelper.isVip(vip))
        assertFalse(vip.isFinishing)
        // Only closing the dialog finishes the page, and the page leaves with RESULT_CANCELED.
        dialog.findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(vip.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
    }

    @Test
    fun tappingAGoodOnThePagePaysForItUnpaidAndThePageStays() {
        val vip = openPage(VipFragment::class.java)
        val goods = find(vip.window.decorView) { it.id == R.id.rv_price }!!
        (find(goods) { it is TextView && it.text == "季度会员" }!!.parent as View).performClick()
        idle()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(vip.isFinishing)
        assertFalse(AhzyAppHelper.isVip(vip))
    }

    @Test
    fun minePageShowsTheVersionAndImage() {
        val mine = openPage(MineFragment::class.java)
        assertTrue("v1.0.0" in visibleTexts(mine))
        val switcher = find(mine.window.decorView) { it is ImageSwitcher } as ImageSwitcher
        assertNotNull((switcher.currentView as ImageView).drawable)
    }

    @Test
    fun weChatEntriesTakeTheIntentAndFinish() {
        for (cls in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // The extra carries a command type of 5; the test checks only that each activity is
            // finishing once setup has run.
            val intent = Intent(Intent.ACTION_VIEW).putExtra("_wxapi_command_type", 5)
            assertTrue(Robolectric.buildActivity(cls, intent).setup().get().isFinishing)
        }
    }
}
