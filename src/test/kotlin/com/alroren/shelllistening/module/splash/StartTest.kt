/*
 * Covers the start path from SplashActivity through the guide to HomeTabActivity, and switching
 * among the three home tabs. launch builds the splash, idles two seconds, and uses startNext to
 * build whatever activity the splash started. The first launch in a test reaches the guide; once
 * the guide is finished, a second launch in the same test goes straight to the tabs. The tab test
 * saves one word before the tabs open and a second word midway, so the new-word book must show the
 * change when revisited.
 */
package com.alroren.shelllistening.module.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alroren.shelllistening.AppStateRule
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.find
import com.alroren.shelllistening.idle
import com.alroren.shelllistening.module.home.HomeFragment
import com.alroren.shelllistening.module.home_tab.HomeTabActivity
import com.alroren.shelllistening.module.mine.MineFragment
import com.alroren.shelllistening.module.new_word.NewWordListFragment
import com.alroren.shelllistening.module.splash.guide.GuideFragment
import com.alroren.shelllistening.module.word.WordFragment
import com.alroren.shelllistening.startNext
import com.alroren.shelllistening.visibleTexts
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val state = AppStateRule()

    /**
     * The splash must already be finishing after two idle seconds; callers receive the guide or
     * the tab activity built from its started intent.
     */
    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2000)
        assertTrue(splash.isFinishing)
        return startNext(splash)
    }

    @Test
    fun firstLaunchGoesThroughTheGuideAndLaterLaunchesStraightToTheTabs() {
        val guide = launch() as FragmentActivity
        assertEquals(GuideFragment::class.java.name, guide.intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val next = textView(guide.window.decorView, "下一步")
        // The first two taps on 下一步 advance the guide without starting anything; only the third
        // finishes the guide and starts the tabs.
        repeat(2) { next.performClick(); idle() }
        assertEquals(null, shadowOf(guide).nextStartedActivity)
        next.performClick()
        idle()
        assertTrue(guide.isFinishing)
        val tabs = startNext(guide)
        assertEquals(HomeTabActivity::class.java, tabs.javaClass)
        // Masks the flags so that only CLEAR_TOP and SINGLE_TOP are compared; other flags on the
        // intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, tabs.intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        assertTrue(visibleTexts(tabs).containsAll(listOf("首页", "生词本", "我的")))

        // After the guide has been completed, launching again skips it.
        assertEquals(HomeTabActivity::class.java, launch().javaClass)
    }

    @Test
    fun switchingTabsShowsEachPageWithItsLabelHighlightedAndEachPageWorksWhenShownAgain() {
        // Saved before the tabs open, so the new-word book has one entry the first time it is
        // shown.
        WordBean(1000L, "apple", "n.").save()
        val activity = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        val host = activity.findViewById<StableFragmentTabHost>(R.id.tabhost)
        val pages = listOf(HomeFragment::class.java, NewWordListFragment::class.java, MineFragment::class.java)
        // Each page, then each again: mine → home → mine → new-word book → home.
        listOf(0, 1, 2, 0, 2, 1, 0).forEachIndexed { step, index ->
            if (step == 5) {
                // Saved just before the book is shown the second time. Step 5 therefore expects
                // both words, and the book must reload instead of keeping its first list.
                WordBean(2000L, "pear", "n.").save()
            }
            host.currentTab = index
            idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.tab_content)
            // The shown fragment is looked up in the tab_content container on every step, so the
            // check follows whatever page the host placed there.
            assertEquals(pages[index], shown?.javaClass)
            // Only the selected tab's label may have the color 0xFFDCFB8A; every other label must
            // differ.
            val labels = listOf("首页", "生词本", "我的").map { label -> textView(host, label) }
            labels.forEachIndexed { i, label ->
                assertEquals(i == index, label.currentTextColor == 0xFFDCFB8A.toInt())
            }
            when (index) {
                0 -> {
                    (textView(shown!!.requireView(), activity.getString(R.string.home_word_entry)).parent as ViewGroup).getChildAt(0).performClick()
                    // Tapping the word tile's image must start the word page even when the home
                    // page is shown for a second or third time.
                    assertEquals(WordFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
                }
                1 -> {
                    // The word saved with 2000L is expected before the one saved with 1000L, so
                    // the book lists pear ahead of apple.
                    val words = if (step == 5) listOf("pear", "apple") else listOf("apple")
                    idle { visibleTexts(activity).containsAll(words) }
                    assertEquals(words, visibleTexts(shown!!.requireView()).filter { it == "apple" || it == "pear" })
                }
                else -> {
                    // The mine page must show its version and a loaded image on every visit, not
                    // only the first.
                    assertTrue("v1.0.0" in visibleTexts(shown!!.requireView()))
                    assertNotNull(((find(shown.requireView()) { it is ImageSwitcher } as ImageSwitcher).currentView as ImageView).drawable)
                }
            }
        }
    }

    /**
     * Matches on exact text, so the label must be the whole text of its view.
     */
    private fun textView(root: View, text: String): TextView = find(root) { it is TextView && it.text == text } as TextView
}
