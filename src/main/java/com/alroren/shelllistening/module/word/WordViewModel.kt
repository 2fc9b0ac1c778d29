package com.alroren.shelllistening.module.word

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.alroren.shelllistening.data.bean.Word
import com.alroren.shelllistening.data.dao.MyDatabase
import com.alroren.shelllistening.module.base.MYBaseViewModel
import com.alroren.shelllistening.utils.DateFormats
import store.WordDao

class WordViewModel(app: Application) : MYBaseViewModel(app) {

    val wordDao: WordDao

    /**
     * The Room database is kept in MyDatabase.instance so every view model shares a single
     * connection to "db_oral".
     */
    init {
        DateFormats.DATE_FORMAT.format(System.currentTimeMillis())
        // Reuses the shared database instance, creating it on first use
        var database = MyDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_oral")
                .allowMainThreadQueries()
                .build()
            MyDatabase.instance = database
        }
        wordDao = database.getWordDao()
    }

    val words = MutableLiveData<List<Word>>()

    val scoreCodes = arrayOf(0, -28, 75, 55, 72, 58, 69, 61, 66, 64, 63, -21)

    fun loadWordsCoroutine() {
        launch {
            // postValue is used because this block may run off the main thread.
            words.postValue(wordDao.getAll())
        }
    }

}
