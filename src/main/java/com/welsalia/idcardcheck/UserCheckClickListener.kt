package com.welsalia.idcardcheck

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.network.ApiService
import com.squareup.moshi.Moshi
import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.data.bean.IdCardCheckResult
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import toast.DialogToast

/**
 * 提交实名验证: reads the name and the ID number, refuses an empty field with a toast, otherwise
 * asks the verification service and hands the outcome to VerifyResultHandler. The check passes
 * when the service answers success with result 1 (name and number match).
 */
internal class UserCheckClickListener(
    private val binding: DialogIdCardUserCheckBinding,
    private val bindDialog: CommonBindDialog<DialogIdCardUserCheckBinding>,
    private val coroutineScope: CoroutineScope,
    private val fragmentActivity: FragmentActivity,
    private val dialog: Dialog?,
    private val successCallback: (suspend (CoroutineScope, Data) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both fields are trimmed, so input made only of spaces counts as empty and is refused.
        val name = binding.dialogName.text.toString().trim()
        val number = binding.dialogNum.text.toString().trim()
        if (name.isEmpty()) {
            DialogToast.show(bindDialog, "请输入姓名")
            return
        }
        if (number.isEmpty()) {
            DialogToast.show(bindDialog, "请输入身份证号")
            return
        }
        coroutineScope.launch {
            // Runs on the IO dispatcher. Any failure of the request or the parsing becomes null,
            // and null counts as not passed.
            val result = withContext(Dispatchers.IO) { runCatching { verify(name, number) }.getOrNull() }
            // Passes only when the body parsed, the service reports success and the match result
            // is exactly 1. Any other result fails.
            val passed = result != null && result.success && result.data.result == 1
            // When nothing could be parsed, the handler gets null data.
            VerifyResultHandler(bindDialog, fragmentActivity, coroutineScope, dialog, successCallback)(passed, result?.data)
        }
    }

    private suspend fun verify(name: String, number: String): IdCardCheckResult? {
        val response = KoinJavaComponent.get<ApiService>(ApiService::class.java)
            .get(VERIFY_URL, mapOf("name" to name, "idCard" to number), emptyMap())
        // A missing body gives null instead of throwing. use closes the body after it is read.
        val body = response.body()?.use { it.string() } ?: return null
        // fromJson can also give null, for example for a body that is just JSON null.
        return KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(IdCardCheckResult::class.java).fromJson(body)
    }

    companion object {
        /**
         * The real-name verification service; app.network.HostSettings may send its host to a
         * stand-in.
         */
        const val VERIFY_URL = "https://idcard-check.example/idcard/verify"
    }
}
