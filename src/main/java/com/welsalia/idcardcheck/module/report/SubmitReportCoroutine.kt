/*
 * Shows a loading message, waits two seconds, shows a confirmation toast, then hides the loader
 * and closes the fragment.
 */
package com.welsalia.idcardcheck.module.report

import kotlinx.coroutines.delay
import toast.DialogToast

suspend fun IdCardReportFragment.submitReport() {
    viewModel.showLoading("正在提交中~")
    delay(2000)
    DialogToast.show(this, "提交成功，我们会针对您提交内容，进行优化和升级。")
    viewModel.hideLoading()
    finish()
}
