package com.alroren.shelllistening.module.word

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alroren.shelllistening.data.bean.Word
import com.alroren.shelllistening.data.dao.MyDatabase
import com.alroren.shelllistening.module.base.MYBaseViewModel
import com.alroren.shelllistening.utils.DateFormats
import daos.WordDao

class WordViewModel(app: Application) : MYBaseViewModel(app) {

    val wordDao: WordDao

    /**
     * The Room database is kept in MyDatabase.instance so every view model shares a single
     * connection to "db_oral".
     */
    init {
        DateFormats.DATE_FORMAT.format(System.currentTimeMillis())
        // Reuses the shared database instance, creating it on first use
        wordDao = MyDatabase.getInstance(app).getWordDao()
    }

    val words = MutableLiveData<List<Word>>()

    val scoreCodes = arrayOf(0, -28, 75, 55, 72, 58, 69, 61, 66, 64, 63, -21)

    fun loadWordsCoroutine() {
        launch {
            // Seeds the groups on the first run; the loader posts the list, as this block runs
            // off the main thread.
            LoadWordsCoroutine(this@WordViewModel).load()
        }
    }

}
