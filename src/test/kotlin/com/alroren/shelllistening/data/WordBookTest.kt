/*
 * Saves WordBean rows through LitePal, then queries by word, orders by timestamp and deletes,
 * checking the result of each step. Queries bind values through ? placeholders, so quotes and
 * SQL-like text in a word or its details are matched as plain values.
 */
package com.alroren.shelllistening.data

import com.alroren.shelllistening.data.bean.WordBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

/**
 * The new-word book as the detail page and the list use it: LitePal opened by the App class.
 */
@RunWith(RobolectricTestRunner::class)
class WordBookTest {

    @Test
    fun savedWordsAreFoundOrderedAndDeleted() {
        assertTrue(WordBean(1000L, "apple", "n. 苹果").save())
        assertTrue(WordBean(3000L, "pear", "n. 梨").save())
        // A quote in the word and SQL text in the details have to be stored and read back exactly
        // as given.
        assertTrue(WordBean(2000L, "it's", "'; DROP TABLE WordBean; --").save())

        val apple = LitePal.where("word = ?", "apple").find(WordBean::class.java)
        assertEquals(listOf(WordBean(1000L, "apple", "n. 苹果")), apple)
        assertEquals("'; DROP TABLE WordBean; --", LitePal.where("word = ?", "it's").findFirst(WordBean::class.java).details)
        // Timestamps 3000, 2000 and 1000 in descending order give pear, it's, apple, whatever
        // order the rows were saved in.
        assertEquals(listOf("pear", "it's", "apple"), LitePal.order("timestamp desc").find(WordBean::class.java).map { it.word })

        assertEquals(1, LitePal.where("word = ?", "pear").findFirst(WordBean::class.java).delete())
        assertTrue(LitePal.where("word = ?", "pear").find(WordBean::class.java).isEmpty())
        // Deleting the same object a second time affects no rows and returns 0.
        assertEquals(1, apple[0].delete())
        assertEquals(0, apple[0].delete())
        // After deleting pear and apple, only it's is left.
        assertEquals(listOf("it's"), LitePal.order("timestamp desc").find(WordBean::class.java).map { it.word })
    }
}
