/*
 * Fills the pay dialog's binding with the offered good, then counts its limit time down once a
 * second into the hour, minute and second views. The countdown job is shared by three exits.
 * Reaching zero cancels the dialog and calls cancelBack. The close button cancels the job and then
 * does the same. The root view leaving the window only cancels the job.
 */
package com.alroren.shelllistening.module.vip

import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.GoodInfoWrap
import com.alroren.shelllistening.databinding.DialogPayVipBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayDialogInitializer(
    private val good: GoodInfoWrap?,
    private val cancelBack: () -> Unit,
    private val fragment: VipFragment
) :
    (DialogPayVipBinding, Dialog?) -> Unit {
    override fun invoke(dialogBinding: DialogPayVipBinding, dialog: Dialog?) {
        dialogBinding.viewModel = good
        dialogBinding.tvAgreement.setOnClickListener { fragment.showAgreement() }
        var job: Job? = null
        try {
            // A null good or limit time gives 0, which starts no countdown.
            var totalSeconds: Int? = good?.goodInfo?.limitTime ?: 0
            if (totalSeconds!! > 0) job = GlobalScope.launch {
                while (totalSeconds!! > 0) {
                    // For 3725 seconds: h = 1, m = 2, s = 5, shown as 01:02:05.
                    val h = totalSeconds!! / 3600
                    val m = (totalSeconds!! % 3600) / 60
                    val s = totalSeconds!! % 60
                    // GlobalScope.launch with no dispatcher runs off the main thread, so the views
                    // are set only inside this block.
                    withContext(Dispatchers.Main) {
                        dialogBinding.tvHour.text = String.format("%02d", h)
                        dialogBinding.tvMinute.text = String.format("%02d", m)
                        dialogBinding.tvSecond.text = String.format("%02d", s)
                    }
                    delay(1000L)
                    totalSeconds = totalSeconds!! - 1
                }
                // A cancelled job throws out of delay or withContext, so only a countdown that ran
                // out reaches this close.
                if (totalSeconds == 0) {
                    withContext(Dispatchers.Main) {
                        // 关闭弹窗
                        dialog?.cancel()
                        cancelBack.invoke()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Stops the countdown once the dialog's views leave the window, however it was closed.
        dialogBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                job?.cancel()
            }
        })

        dialogBinding.ivClose.setOnClickListener {
            // Stopping the job first keeps the countdown from calling cancelBack a second time.
            job?.cancel()
            // 关闭弹窗
            dialog?.cancel()
            cancelBack.invoke()
        }

        dialogBinding.llPayBtn.setOnClickListener { fragment.pay(2) }
    }
}
