/*
 * Sends one face-swap request for a FaceSwapActivity and updates that activity's views with the
 * outcome. The run method encodes the chosen photo, pairs it with the template's image and
 * options, and passes a FaceSwapResultCallback to the service. On success the callback decodes the
 * returned image, saves it under a timestamp name, and posts a UI task that shows it sized to its
 * container. On error it posts a UI task that shows the failure view and a retry or back button.
 * Both UI tasks cancel the activity's progress timer.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIFaceSwapImageModel
import com.bytedance.sdk.pai.model.PAIFaceSwapRequest
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.utils.FaceSwapImageUtils
import com.bytedance.sdk.pai.utils.PaAbilityHolder

/**
 * 专用：处理 FaceSwap 任务的类
 */
internal class FaceSwapRequestTask(
    private val activity: FaceSwapActivity
) : TTRunnable() {

    override fun run() {
        activity.apply {
            // An input uri must be set on the activity before this task runs; a null uri throws
            // here.
            val uri = getInputUri()!!
            val faceImage = FaceSwapImageUtils.encodeUriToBase64(activity, uri)
            // The user's face is sent first and the template image second; a template with no
            // image data sends an empty string. Setting returnUrl to false asks for the result as
            // base64 data, which handleResult decodes.
            val request = PAIFaceSwapRequest.Builder()
                .binaryDataBase64(listOf(faceImage, getTemplateCfg()?.base64Tpl ?: ""))
                .gpen(getTemplateCfg()?.gpen)
                .skin(getTemplateCfg()?.skin)
                .keepGlass(getTemplateCfg()?.isKeepGlass)
                .logoInfo(getTemplateCfg()?.logoInfo)
                .returnUrl(false)
                .build()
            PAISdk.service().faceSwap(request, FaceSwapResultCallback())
        }
    }

    inner class FaceSwapResultCallback : IPAIService.IPAICallback<PAIFaceSwapImageModel> {
        override fun onSuccess(resp: PAIFaceSwapImageModel?, others: PAIOthers?) {
            handleResult(resp, others)
        }

        override fun onError(error: PAIError?) {
            PaAbilityHolder.runOnUiThread(FaceSwapErrorTask(error))
        }

        private fun handleResult(resp: PAIFaceSwapImageModel?, others: PAIOthers?) {
            // A null response or null list returns without any UI task, so the waiting view stays
            // up until the progress timer finishes on its own.
            val base64 = resp?.binaryDataBase64?.get(0) ?: return
            val imageBytes = Base64.decode(base64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            // The saved file is named after the current time in milliseconds.
            val fileName = System.currentTimeMillis().toString()
            FaceSwapImageUtils.saveBitmap(bitmap, fileName)
            PaAbilityHolder.runOnUiThread(FaceSwapSuccessTask(bitmap))
        }

        internal inner class FaceSwapSuccessTask(private val bitmap: Bitmap) : Runnable {
            override fun run() {
                // The result may arrive after the user has left the screen; views of a finishing
                // or destroyed activity are not touched.
                if (activity.isFinishing || activity.isDestroyed) return
                activity.apply {
                    // Cancelling stops the timer's onFinish from later resetting the processing
                    // flag and overwriting the progress text.
                    getProgressTimer().cancel()
                    setResultBitmap(bitmap)
                    getOutputView().setImageBitmap(bitmap)
                    // 根据图片比例调整ImageView大小
                    val parent = getOutputView().parent
                    if (parent is ViewGroup) {
                        val parentWidth = parent.width
                        val parentHeight = parent.height
                        val imageWidth = bitmap.width
                        val imageHeight = bitmap.height
                        if (imageWidth > 0 && parentWidth > 0) {
                            val layoutParams = getOutputView().layoutParams
                            // Example: a 1000x500 image (ratio 2.0) in a 1080x1500 parent (ratio
                            // 0.72) is wider than the parent, so it gets match_parent width and
                            // wrap_content height. A taller image gets match_parent height and
                            // wrap_content width instead.
                            val imageRatio = imageWidth.toFloat() / imageHeight
                            val parentRatio = parentWidth.toFloat() / parentHeight

                            // 确保图片完整显示且不变形
                            if (imageRatio > parentRatio) {
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            getOutputView().layoutParams = layoutParams
                        }
                    }
                    getOutputView().visibility = View.VISIBLE
                    // Posting defers the scroll until after the new layout parameters and
                    // visibility have gone through a layout pass.
                    getOutputView().post { scrollToOutput() }

                    getWaitingView().visibility = View.GONE
                    getBackButton().visibility = View.VISIBLE
                    getDownloadButton().visibility = View.VISIBLE
                    getTitleView().text = "完成绘图"
                }
            }
        }

        internal inner class FaceSwapErrorTask(private val error: PAIError?) : Runnable {
            override fun run() {
                // 检查Activity是否还存活
                if (activity.isFinishing || activity.isDestroyed) return
                activity.apply {
                    getProgressTimer().cancel()
                    getTitleView().text = "绘图失败"
                    when {
                        // Only error code -6 and the two listed sub-codes set the error state; any
                        // other error leaves it as it was.
                        error != null && error.code == -6 -> setErrorState(true)
                        error?.subCode == "ACVI60102" -> setErrorState(true)
                        error?.subCode == "ACVI60208" -> setErrorState(true)
                    }

                    // 根据模式设置按钮文字和错误提示
                    getRetryButton().text = if (isBackMode()) "返回" else "重新生成"
                    // Back mode changes the button to a return action and tells the user the
                    // uploaded photo was rejected; otherwise it offers to regenerate.
                    getErrorHint().text = if (isBackMode()) "生成失败\n上传图片不符合规范，请重新上传" else "生成失败"

                    getWaitingView().visibility = View.GONE

                    // 确保重试按钮始终显示
                    getRetryButton().visibility = View.VISIBLE
                    getErrorView().visibility = View.VISIBLE
                }
            }
        }
    }
}
