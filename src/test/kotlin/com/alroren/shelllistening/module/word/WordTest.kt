/*
 * Tests the word list opened from the home tab and the word detail page, against a DictServer
 * registered for dict.youdao.com. openWordList taps the home page's first clickable and waits for
 * the WordFragment's words to load. The first test checks that the word data is seeded once, that
 * a group opens its detail page, and that a word saved there appears in the new-word book tab. The
 * second walks a two-word detail page: translation toasts, the book toggle kept in LitePal, the
 * end of the list, and lookups after the server stops.
 */
package com.alroren.shelllistening.module.word

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.network.HostSettings
import com.alroren.shelllistening.AppStateRule
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.data.dao.MyDatabase
import com.alroren.shelllistening.clickables
import com.alroren.shelllistening.idle
import com.alroren.shelllistening.module.home_tab.HomeTabActivity
import com.alroren.shelllistening.startNext
import com.alroren.shelllistening.utils.AudioPlayerManager
import com.alroren.shelllistening.visibleTexts
import com.welsalia.base.arch.FragmentContainerActivity
import dictserver.DictServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The word list from the home tab (the first-run seed, a tap into the group's detail, the word
 * saved there showing in the new-word book tab) and the word detail, against the dictionary
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WordTest {

    @get:Rule
    val state = AppStateRule()

    /**
     * Builds the activity started from the home page and waits until the WordFragment's view model
     * has words, so callers can tap list items immediately.
     */
    private fun openWordList(home: Activity): Activity {
        clickables(home)[0].performClick()
        val list = startNext(home)
        val page = (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WordFragment>().single()
        idle { page.getViewModel().words.value != null }
        return list
    }

    @Test
    fun firstStartSeedsOnceAndATapOpensTheGroupWhoseWordShowsInTheBook() {
        // Registered before the home page opens, so every lookup from this test reaches the local
        // server.
        val server = DictServer().start()
        HostSettings.hosts["dict.youdao.com"] = server.baseUrl
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        val tabs = home.findViewById<TabHost>(R.id.tabhost)!!
        // The book tab is shown before any word list has opened, and after half a second it holds
        // no apple, so opening the home tab alone saves nothing to the book.
        tabs.currentTab = 1
        idle(500)
        assertFalse(visibleTexts(home).contains("apple"))
        tabs.currentTab = 0
        idle()
        val dao = MyDatabase.getInstance(ApplicationProvider.getApplicationContext()).getWordDao()
        // Both opens leave 12 words in the dao, so the seed runs on the first open and is not
        // repeated on the second.
        openWordList(home).finish()
        assertEquals(12, dao.getAll().size)
        val list = openWordList(home)
        assertEquals(12, dao.getAll().size)

        clickables(list)[1].performClick() // group 1 is free; the back button comes first
        val detail = startNext(list)
        idle { visibleTexts(detail).contains("n. 苹果；苹果树") }
        // The detail of group 1 shows its name 水果, position 1 of 8, and apple with the translation
        // returned by the server.
        assertTrue(visibleTexts(detail).containsAll(listOf("水果", "1", "/8", "apple", "n. 苹果；苹果树")))
        clickables(detail)[1].performClick() // the book icon
        idle()

        // Back on the book tab, the word saved from the detail page now appears with its
        // translation.
        tabs.currentTab = 1
        idle { visibleTexts(home).contains("apple") }
        assertTrue(visibleTexts(home).containsAll(listOf("apple", "n. 苹果；苹果树")))
        server.stop()
    }

    @Test
    fun translationToastsBookToggleAndEnds() {
        val server = DictServer().start()
        HostSettings.hosts["dict.youdao.com"] = server.baseUrl
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, DetailFragment::class.java.name)
            .putExtra("WORD_NAME", "水果").putExtra("WORDS", "apple,qwertyx")
        val detail = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle { visibleTexts(detail).contains("n. 苹果；苹果树") }
        // back, book icon, UK, US, read, spell, previous, next
        val (book, uk) = clickables(detail).let { it[1] as ImageView to it[2] }
        // The indexes follow the order listed above: after back come the book and UK icons, and
        // the last two are previous and next, so adding a clickable shifts them.
        val (previous, next) = clickables(detail).takeLast(2)
        // Checks the position, the /2 total and the word shown, the book icon's drawable, and that
        // LitePal holds the word exactly when inBook is true.
        fun shown(pos: String, word: String, inBook: Boolean) {
            assertTrue(visibleTexts(detail).containsAll(listOf(pos, "/2", word)))
            assertEquals(if (inBook) R.drawable.detail_collect_s else R.drawable.detail_collect_n, shadowOf(book.drawable).createdFromResId)
            assertEquals(if (inBook) listOf(word) else emptyList<String>(), LitePal.where("word = ?", word).find(WordBean::class.java).map { it.word })
        }
        assertTrue(visibleTexts(detail).contains("n. 苹果；苹果树"))
        // Previous on the first word keeps position 1.
        previous.performClick()
        idle()
        shown("1", "apple", false)
        uk.performClick()
        // The UK button plays from the server's dictvoice path with type=1 and the current word.
        assertEquals("${server.baseUrl}/dictvoice?type=1&audio=apple", AudioPlayerManager.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        book.performClick()
        idle()
        shown("1", "apple", true)

        // Next moves to qwertyx, whose empty translation is toasted. The last word shows 完成, and a
        // further next keeps position 2.
        next.performClick()
        idle { ShadowToast.getTextOfLatestToast() == "单词翻译为空" }
        assertEquals("单词翻译为空", ShadowToast.getTextOfLatestToast())
        shown("2", "qwertyx", false)
        assertTrue(visibleTexts(detail).contains("完成"))
        next.performClick()
        idle()
        shown("2", "qwertyx", false)

        server.stop()
        // With the server stopped, the lookup for apple fails and the page toasts 暂时无法获取单词翻译.
        // Apple's book state still comes from the saved record and can be toggled off.
        previous.performClick()
        idle { ShadowToast.getTextOfLatestToast() == "暂时无法获取单词翻译" }
        assertEquals("暂时无法获取单词翻译", ShadowToast.getTextOfLatestToast())
        shown("1", "apple", true)
        book.performClick()
        idle()
        shown("1", "apple", false)
    }
}
