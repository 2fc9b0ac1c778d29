package com.alroren.shelllistening.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alroren.shelllistening.data.bean.Oral
import com.alroren.shelllistening.data.bean.Word
import daos.FaceSwapRegistry
import daos.WordDao

/**
 * Holds the Oral and Word tables; changing either entity requires raising version and a migration.
 */
@Database(entities = [Oral::class, Word::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun getOralDao(): FaceSwapRegistry

    abstract fun getWordDao(): WordDao

    companion object {
        /**
         * Starts null and is never assigned here, so callers must set it before use.
         */
        var instance: MyDatabase? = null
    }
}
