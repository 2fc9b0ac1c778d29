/*
 * Reads a dialogue script from a raw JSON resource named in the fragment arguments. It splits the
 * script into pages whose lines alternate between the left and right sides, and exposes one page
 * at a time through dialogues. Every line except the first on a page starts hidden. selectPage
 * hides them again because the same Dialogue objects are reused.
 */
package com.alroren.shelllistening.module.oral

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.Dialogue
import com.alroren.shelllistening.module.base.MYBaseViewModel
import org.json.JSONArray
import java.io.InputStreamReader

class OralPracticeViewModel(app: Application) : MYBaseViewModel(app) {

    val title = MutableLiveData("")

    var resId = R.raw.oral_kitchen

    /** 当前页码 */
    val currentPage = MutableLiveData(1)

    /** TTS 上次播报的文本，再次点击同一句时用于停止播报 */
    var lastSpokenText = ""

    /** 当前页的对话列表 */
    val dialogues = MutableLiveData<List<Dialogue>>()

    /** 完整对话页列表 */
    val dialoguePages = ArrayList<ArrayList<Dialogue>>()

    /** 当前选中的页码索引（0 起始） */
    val pageIndex = MutableLiveData(0)

    override fun loadArguments(arguments: Bundle?) {
        title.value = arguments?.getString("ORAL_NAME")
        // The fallback resource applies when no arguments bundle is passed.
        resId = arguments?.getInt("ORAL_RES") ?: R.raw.oral_kitchen
    }

    /** 解析 raw/{resId} 中保存的 JSON dialogue，填充 [dialoguePages] 并显示第一页。 */
    fun initData() {
        val jsonString = InputStreamReader(
            app.resources
                .openRawResource(resId)
        ).readText()
        // Expects an array of pages, each an array of strings, and a malformed script throws
        // JSONException. For [["Hi","Hello"],["Bye"]], page 0 holds "Hi" on the left and shown,
        // and "Hello" on the right and hidden.
        val jsonArray = JSONArray(jsonString)
        // Clearing first stops a repeated call from appending duplicate pages.
        dialoguePages.clear()
        repeat(jsonArray.length()) {
            val subArray = jsonArray.getJSONArray(it)
            val pageDialogues = ArrayList<Dialogue>()
            repeat(subArray.length()) { originIndex ->
                pageDialogues.add(
                    Dialogue(
                        content = subArray.getString(originIndex),
                        leftFlag = (originIndex % 2 == 0),
                        pos = originIndex,
                        hideContent = ObservableBoolean(originIndex != 0)
                    )
                )
            }
            dialoguePages.add(pageDialogues)
        }
        // An empty script leaves dialogues null.
        dialogues.value = dialoguePages.firstOrNull()
        pageIndex.value = 0
    }

    /** 切换到 [index] 指定的对话页。 */
    fun selectPage(index: Int) {
        pageIndex.value = index
        // An index outside dialoguePages throws IndexOutOfBoundsException.
        val page = dialoguePages[index]
        page.forEachIndexed { originIndex, item ->
            // 除首句外，其余句子内容默认隐藏
            item.hideContent.set(originIndex != 0)
        }
        dialogues.value = page
        // Resets currentPage to 1 so it matches the lines that were just hidden again.
        currentPage.value = 1
    }
}
