/*
 * Holds the word list passed in as arguments, the selected index and word, and that word's
 * translation. loadArguments splits the comma-separated WORDS string into WordDetail items,
 * selects the first one and fetches its translation. selectWord switches words, clears the old
 * translation and fetches again. loadTranslation takes the first suggestion's explanation from the
 * dictionary JSON and shows a toast when there is none or the request fails.
 */
package com.alroren.shelllistening.module.word

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alroren.shelllistening.data.bean.TranslationResponse
import com.alroren.shelllistening.data.bean.WordDetail
import com.alroren.shelllistening.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import event.AppEvent
import app.network.ApiService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import toast.DialogToast

class DetailViewModel(app: Application) : MYBaseViewModel(app) {
    val wordName = MutableLiveData("")
    /**
     * Index into wordDetailList of the word in currentWord.
     */
    val currentPos = MutableLiveData(0)
    val currentWord = MutableLiveData<WordDetail>()
    val wordDetailList = MutableLiveData<List<WordDetail>>()
    val translation = MutableLiveData("") // 释义
    /**
     * DetailFragment sets this from a LitePal lookup of the current word.
     */
    val collect = MutableLiveData(false) // 生词本

    override fun isAutoLoad(): Boolean = true

    override fun loadArguments(intent: Bundle?) {
        wordName.value = intent?.getString("WORD_NAME")
        intent?.getString("WORDS")?.let { wordsStr ->
            // 初始化单词列表
            val words = wordsStr.split(",").map { WordDetail(it) }
            wordDetailList.value = words
            currentPos.value = 0
            // get(0) cannot fail here because split always returns at least one element.
            currentWord.value = wordDetailList.value?.get(0)
            loadTranslation()
        }
    }

    /**
     * Nothing is fetched when no word is selected.
     */
    fun loadTranslation() {
        currentWord.value?.let { word ->
            execute {
                val url =
                    "http://dict.youdao.com/suggest?num=1&doctype=json&q=${word.word}"
                val header = LinkedHashMap<String, String>()
                val params = LinkedHashMap<String, Any>()
                val jsonAdapter: Moshi = KoinJavaComponent.get(Moshi::class.java)
                runCatching {
                    val getUrlRaw = KoinJavaComponent.get<ApiService>(ApiService::class.java).get(
                        url,
                        params.mapValues { it.value.toString() },
                        header
                    )
                    val httpCode: Int = getUrlRaw.code()
                    val httpMessage: String? = getUrlRaw.message()
                    // A non-2xx response throws HttpException, which runCatching turns into the
                    // failure toast.
                    val data = if (getUrlRaw.isSuccessful) getUrlRaw.body() else throw HttpException(getUrlRaw)
                    // use closes the response body, and a null body throws so it also ends in
                    // onFailure.
                    val stringData: String = data.use {
                        it?.string()
                            ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
                    }
                    val resultData = jsonAdapter.adapter(TranslationResponse::class.java).fromJson(stringData)
                    // Unparseable or null JSON fails here and goes to onFailure, not onSuccess.
                    resultData!!
                }.onSuccess {
                    if (it.data.entries.isNotEmpty()) {
                        // postValue can be called from any thread, and only the first entry's
                        // explain is shown.
                        translation.postValue(it.data.entries[0].explain)
                    } else {
                        DialogToast.show(app, "单词翻译为空")
                    }
                }.onFailure {
                    DialogToast.show(app, "暂时无法获取单词翻译")
                }
            }.onError { }
        }

    }


    fun selectWord(index: Int) {
        currentPos.value = index
        // An index outside wordDetailList throws; a null list clears currentWord.
        currentWord.value = wordDetailList.value?.get(index)
        // 重置释义
        translation.value = ""
        loadTranslation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(event: AppEvent) {
        // No app event changes the word detail.
    }
}
