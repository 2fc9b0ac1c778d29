/*
 * Checks that MyDatabase.getInstance returns one shared Room database and that rows written
 * through its word and oral DAOs read back with their fields. The instance lives in a static
 * field, so @After closes and clears it, and the next test opens a fresh database.
 */
package com.alroren.shelllistening.data

import androidx.test.core.app.ApplicationProvider
import com.alroren.shelllistening.data.bean.Oral
import com.alroren.shelllistening.data.bean.Word
import com.alroren.shelllistening.data.dao.MyDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {

    @After
    fun closeDatabase() {
        MyDatabase.instance?.close()
        MyDatabase.instance = null
    }

    @Test
    fun wordsAndOralsSavedThroughTheSharedDatabaseReadBack() {
        val database = MyDatabase.getInstance(ApplicationProvider.getApplicationContext())
        // A second call must return the very same object, not a new database.
        assertSame(database, MyDatabase.getInstance(ApplicationProvider.getApplicationContext()))

        // A negative marginTop such as -28 must be stored and read back unchanged.
        database.getWordDao().insertAll(listOf(Word(name = "Unit 1", marginTop = -28, words = "apple,banana")))
        database.getOralDao().insertAll(listOf(Oral(name = "社交活动", marginTop = 75, resName = "oral_1_sjhd")))

        val words = database.getWordDao().getAll()
        assertEquals(listOf("Unit 1"), words.map { it.name })
        assertEquals("apple,banana", words[0].words)
        assertEquals(-28, words[0].marginTop)
        val orals = database.getOralDao().getAll()
        assertEquals("oral_1_sjhd", orals.single().resName)
        // lock was not passed to Oral, so the true read back comes from its default value.
        assertEquals(true, orals.single().lock)
    }
}
