/*
 * Robolectric tests of the oral list and oral practice pages, driven by the AppTestSupport
 * helpers: openPage starts the list, click taps a scene's picture and startNext opens what the tap
 * started. They cover filling the scene table, paging within a scene, speech through
 * ShadowTextToSpeech, recreating the practice activity and the VIP gate in front of a locked
 * scene. AppStateRule puts back the shared database, settings and VIP flag after each test.
 */
package com.alroren.shelllistening.module

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alroren.shelllistening.AppStateRule
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.dao.MyDatabase
import com.alroren.shelllistening.find
import com.alroren.shelllistening.click
import com.alroren.shelllistening.openPage
import com.alroren.shelllistening.idle
import com.alroren.shelllistening.module.oral.OralListFragment
import com.alroren.shelllistening.module.oral.OralPracticeFragment
import com.alroren.shelllistening.module.vip.VipFragment
import com.alroren.shelllistening.startNext
import com.alroren.shelllistening.utils.CheckLoginAndVip.CheckLoginAndVipFragment
import com.alroren.shelllistening.visibleTexts
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.arch.FragmentContainerActivity.Companion.EXTRA_FRAGMENT
import com.welsalia.wechatloginpay.WechatLoginPay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * The oral list and the oral practice.
 */
@RunWith(RobolectricTestRunner::class)
class OralTest {

    @get:Rule
    val state = AppStateRule()

    /**
     * Waits until the list's ViewModel has published oralList, meaning the scenes have been read
     * from the database.
     */
    private fun openList() = openPage(OralListFragment::class.java) { (it.supportFragmentManager.fragments[0] as OralListFragment).getViewModel().oralList.value != null }

    @Test
    fun freeSceneOpensItsFirstPageRevealsLinesAndSpeaksThem() {
        val list = openList()
        // Opening the list a second time must not add the scenes again: the table still holds
        // exactly these four.
        openList()
        assertEquals(listOf("社交活动", "购物娱乐", "出行交通", "天气季节"), MyDatabase.instance!!.getOralDao().getAll().map { it.name })

        // With image = true, click taps the first child of the label's parent, the scene's
        // picture, not the label itself.
        click(list, "社交活动", image = true)
        val practice = startNext(list)
        assertEquals(listOf("返回", "社交活动", "Hi, I'm Tom. Nice to meet you.", "点击显示", "上一页", "下一页"), visibleTexts(practice))

        // After the reveal, the first page shows its second line as well. subList(2, 5) skips the
        // back button and the title.
        click(practice, "点击显示")
        assertEquals(listOf("Hi, I'm Tom. Nice to meet you.", "Nice to meet you too. I'm Lily.", "点击显示"), visibleTexts(practice).subList(2, 5))

        val fragment = (practice as FragmentActivity).supportFragmentManager.fragments[0] as OralPracticeFragment
        // The shadow reports English as available, and init is completed by hand so the fragment's
        // TextToSpeech counts as ready.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        shadowOf(fragment.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Position 1 is the second line, and its left play button speaks that line's text.
        val line = fragment.mViewBinding.rvDialogue.findViewHolderForAdapterPosition(1)!!.itemView
        line.findViewById<View>(R.id.iv_play_left)!!.performClick()
        assertEquals("Nice to meet you too. I'm Lily.", shadowOf(fragment.tts).lastSpokenText)
    }

    @Test
    fun pagesSwitchAndAMissingVoiceIsReported() {
        val list = openList()
        click(list, "社交活动", image = true)
        val practice = startNext(list) as FragmentActivity
        val rv = find(practice.window.decorView) { it is RecyclerView }!!
        click(practice, "下一页")
        // Waits until the list has been rebound with the second page before asserting.
        idle { "Are you free this Saturday?" in visibleTexts(rv) }
        assertEquals(listOf("Are you free this Saturday?", "点击显示"), visibleTexts(rv))
        // A further 下一页 on the last page keeps the same page, so the scene has two pages.
        click(practice, "下一页")
        assertEquals(listOf("Are you free this Saturday?", "点击显示"), visibleTexts(rv))
        click(practice, "上一页")
        idle { "Hi, I'm Tom. Nice to meet you." in visibleTexts(rv) }
        assertEquals(listOf("Hi, I'm Tom. Nice to meet you.", "点击显示"), visibleTexts(rv))

        val tts = shadowOf((practice.supportFragmentManager.fragments[0] as OralPracticeFragment).tts)
        // Unlike the first test, no language availability is added, and the test expects no speech
        // and the unsupported-device toast instead.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        (rv as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_play_right)!!.performClick()
        idle()
        assertNull(tts.lastSpokenText)
        assertEquals("设备不支持语音播报哦~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTurnedScreenKeepsTheScenesTwoPages() {
        val list = openList()
        click(list, "社交活动", image = true)
        // recreate() rebuilds the activity as a configuration change would. Paging must still
        // reach the scene's second page afterwards.
        val practice = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(list).nextStartedActivity).setup().recreate().get()
        val rv = find(practice.window.decorView) { it is RecyclerView }!!
        click(practice, "下一页")
        click(practice, "下一页")
        idle { "Are you free this Saturday?" in visibleTexts(rv) }
        assertEquals(listOf("Are you free this Saturday?", "点击显示"), visibleTexts(rv))
    }

    @Test
    fun lockedSceneGoesThroughTheVipGate() {
        val list = openList()
        click(list, "购物娱乐", image = true)
        // A locked scene starts the VIP page for a result instead of opening the practice page.
        val request = shadowOf(list).nextStartedActivityForResult
        assertEquals(VipFragment::class.java.name, request.intent.getStringExtra(EXTRA_FRAGMENT))

        val vip = startNext(list) as FragmentActivity
        vip.onBackPressedDispatcher.onBackPressed()
        idle()
        vip.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(vip.isFinishing)
        // Closing the page cancels. The result is handed to the list by hand with receiveResult.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
        shadowOf(list).receiveResult(request.intent, shadowOf(vip).resultCode, null)
        idle(300)
        // A cancelled gate opens nothing and leaves no headless CheckLoginAndVipFragment behind.
        assertNull(shadowOf(list).nextStartedActivity)
        assertNull(list.supportFragmentManager.findFragmentByTag(CheckLoginAndVipFragment.TAG))

        // With the VIP flag set, the same tap opens the practice page directly, showing the
        // scene's first line.
        WechatLoginPay.setVipForTest(true)
        click(list, "购物娱乐", image = true)
        assertTrue("Can I help you?" in visibleTexts(startNext(list)))
    }
}
