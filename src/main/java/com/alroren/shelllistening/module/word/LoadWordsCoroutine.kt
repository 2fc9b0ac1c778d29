/*
 * Seeds the word table from the bundled raw JSON resource when the DAO holds no words, then
 * publishes the list through the view model's LiveData. If words already exist, the stored list is
 * published as is.
 */
package com.alroren.shelllistening.module.word

import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.Word
import java.io.InputStreamReader
import org.json.JSONArray

class LoadWordsCoroutine(
    private val viewModel: WordViewModel
) {
    fun load() {
        // getAll runs on the calling thread, and both branches publish with postValue, which may
        // be called from any thread.
        viewModel.wordDao.getAll().let{
            // 初始化字词列表
            if (it.isEmpty()) {
                val rawWords = InputStreamReader(
                    viewModel.app.resources
                        .openRawResource(R.raw.words)
                ).readText()
                val wordsArray = JSONArray(rawWords)
                val wordList = ArrayList<Word>()
                (0 until wordsArray.length()).forEach { index ->
                    wordList.add(wordsArray.getJSONObject(index).let { wordObj ->
                        val words = wordObj.getString("words")
                        // marginTop takes the scoreCodes entry at the same position as the JSON
                        // object, so scoreCodes needs at least as many entries as the array has,
                        // or the lookup throws.
                        Word(
                            name = wordObj.getString("name"),
                            words = words,
                            marginTop = viewModel.scoreCodes[index]
                        )
                    })
                }
                // 保存当前加载的单词
                viewModel.wordDao.insertAll(wordList)
                viewModel.words.postValue(wordList)
            } else {
                viewModel.words.postValue(it)
            }
        }
    }
}
