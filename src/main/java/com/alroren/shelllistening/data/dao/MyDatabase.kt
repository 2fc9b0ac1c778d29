package com.alroren.shelllistening.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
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
         * Starts null; getInstance builds the database once and keeps it here.
         */
        var instance: MyDatabase? = null

        /**
         * The one "db_oral" database that every view model shares, built on first use.
         */
        @Synchronized
        fun getInstance(context: Context): MyDatabase {
            return instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "db_oral")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
