/*
 * Hosts the PAI SDK face-swap page in a full-screen fragment and feeds it six built-in template
 * images. In initView, on the main thread, each template drawable is decoded, compressed to PNG
 * and turned into Base64 before the SDK page is created. FaceSwapListener then decides which
 * actions are blocked and confirms unlocks. isBlocked and title are copies of PaiSdkGate's values
 * taken at construction and reach the layout through page. onResume asks PaiSdkGate to start the
 * SDK on each resume.
 */
package com.zalratro.module.ai_bot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.zalratro.R
import com.zalratro.databinding.FragmentAiFaceBinding
import com.bytedance.sdk.pai.IPAIWidgetFactory
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg
import com.bytedance.sdk.pai.model.PAIWidgetFaceSwapParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream
import unnamed.PaiSdkGate
import ui.WindowUtil

class AiFaceFragment : BaseVMFragment<FragmentAiFaceBinding, AhzyViewModel>() {
    private val viewModel by viewModel<AhzyViewModel>()
    @JvmField
    val isBlocked = MutableLiveData(PaiSdkGate.isStarted.value ?: false)
    @JvmField
    val title = MutableLiveData(PaiSdkGate.subtitleText.value ?: "")

    override fun hasToolbar(): Boolean {
        return false
    }

    companion object {
        /**
         * Decodes the raw resource into a Bitmap and re-encodes it as lossless PNG, where Android
         * ignores the quality value of 100. Base64.DEFAULT then wraps the text with a line break
         * every 76 characters. BitmapFactory.decodeStream returns null when the resource is not a
         * decodable image, and in that case the compress call throws a NullPointerException.
         */
        fun encodeResourceToBase64(context: Context, resourceId: Int): String {
            val inputStream = context.resources.openRawResource(resourceId)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val byteArray = outputStream.toByteArray()
            outputStream.close()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
        WindowUtil.setFullScreen(this.requireActivity())
        WindowUtil.setTranslucentStatusBar(this.activity)

        val factory: IPAIWidgetFactory = PAISdk.factory()
        val context = this.requireContext()
        // All six templates are encoded again every time initView runs. The popularity values go
        // to the SDK as literal label strings, not as numbers.
        val baseParams = PAIWidgetFaceSwapParams(
            listOf(
                PAIFaceSwapTplCfg.Builder()
                    .base64Tpl(encodeResourceToBase64(context, R.drawable.face_tpl_1))
                    .popularity("33k")
                    .build(),
                PAIFaceSwapTplCfg.Builder()
                    .base64Tpl(encodeResourceToBase64(context, R.drawable.face_tpl_2))
                    .popularity("28k")
                    .build(),
                PAIFaceSwapTplCfg.Builder()
                    .base64Tpl(encodeResourceToBase64(context, R.drawable.face_tpl_3))
                    .popularity("27k")
                    .build(),
                PAIFaceSwapTplCfg.Builder()
                    .base64Tpl(encodeResourceToBase64(context, R.drawable.face_tpl_4))
                    .popularity("15k")
                    .build(),
                PAIFaceSwapTplCfg.Builder()
                    .base64Tpl(encodeResourceToBase64(context, R.drawable.face_tpl_5))
                    .popularity("12k")
                    .build(),
                PAIFaceSwapTplCfg.Builder()
                    .base64Tpl(encodeResourceToBase64(context, R.drawable.face_tpl_6))
                    .popularity("10k")
                    .build()
            )
        )

        // A fresh listener is created for each page, and it holds no reference back to this
        // fragment.
        baseParams.setListener(FaceSwapListener());

        // The page is created before the check below. If the container already holds a fragment,
        // for example one the child fragment manager restored after recreation, this new page is
        // dropped and the existing one stays.
        val fragment: Fragment = factory.createFaceSwapPage(
            baseParams
        ).fragment
        if (childFragmentManager.findFragmentById(R.id.fragment_container_ai_bot) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_ai_bot, fragment)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the start request is repeated each time the user comes back to
        // this page.
        PaiSdkGate.ensureStarted {
            // 此处无需处理回调结果
        }
    }

    override fun createViewModel() = viewModel
}
