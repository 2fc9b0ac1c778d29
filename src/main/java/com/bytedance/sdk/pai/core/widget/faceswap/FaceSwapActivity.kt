/*
 * Runs a face-swap screen where the user picks a photo, starts a generation and saves the result
 * to the gallery. A caller launches it through start, which puts the template in FaceSwapRegistry
 * before the activity reads it back in onCreate. A picked image enables the generate button.
 * Pressing it goes through an optional unlock flow from the registry's listener, then swaps the
 * panels to a waiting state and runs GenerateTask on a background executor. The flags hasImage,
 * processing and generated share state across the click handlers, the unlock callback and reset.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bytedance.sdk.djx.net.img.PicassoAi
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.pai.base.view.PAIRoundImageView
import com.bytedance.sdk.pai.interfaces.PAIFaceSwapBizType
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.UIUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FaceSwapActivity : Activity() {
    private val btnGene by lazy { findViewById<View>(R.id.btn_gene) }
    private val btnBack: TextView by lazy { findViewById<TextView>(R.id.btn_back) }
    private val btnDownload: TextView by lazy { findViewById<TextView>(R.id.btn_download) }
    private val btnRetry: TextView by lazy { findViewById<TextView>(R.id.btn_retry) }
    private val btnImageChoose by lazy { findViewById<View>(R.id.btn_image_chose) }
    private val clIvImage by lazy { findViewById<View>(R.id.cl_iv_image) }
    private val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val ivImage: PAIRoundImageView by lazy { findViewById<PAIRoundImageView>(R.id.iv_image) }
    private val clGene by lazy { findViewById<View>(R.id.cl_gene) }
    private val clShow by lazy { findViewById<View>(R.id.cl_show) }
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val llGeneWaiting by lazy { findViewById<View>(R.id.ll_gene_waiting) }
    private val ivError by lazy { findViewById<View>(R.id.iv_error) }
    private val ivImageRec: PAIRoundImageView by lazy { findViewById<PAIRoundImageView>(R.id.iv_image_rec) }
    private val tvGeneHint: TextView by lazy { findViewById<TextView>(R.id.tv_gene_hint) }
    private val tvErrorHint: TextView by lazy { findViewById<TextView>(R.id.tv_error_hint) }
    private val tvSaveHint: TextView by lazy { findViewById<TextView>(R.id.tv_save_hint) }
    /**
     * Built on first access through AnimatorFactory, so the animator does not exist until
     * startGeneration first calls start.
     */
    private val animator: ProgressAnimator by lazy(AnimatorFactory(this))
    private var template: PAIFaceSwapTplCfg? = null
    /**
     * Kept in step with imageUri: both are set together on a successful pick and cleared together
     * by the close button and reset.
     */
    private var hasImage = false
    private var imageUri: Uri? = null
    /**
     * Set before the unlock flow begins and cleared when unlocking is refused or no image is
     * present, so the generate button cannot start a second run meanwhile.
     */
    private var processing = false
    /**
     * Decides what the retry button does: when true it resets the screen, otherwise it starts
     * another unlock and generation.
     */
    private var generated = false
    private var cachedBitmap: Bitmap? = null

    companion object {
        /**
         * The template goes through FaceSwapRegistry rather than the intent, so it must be set
         * before startActivity for onCreate to find it.
         */
        fun start(activity: Context, template: PAIFaceSwapTplCfg) {
            val intent = Intent(activity, FaceSwapActivity::class.java)
            FaceSwapRegistry.set(template)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        template = FaceSwapRegistry.get()
        setContentView(R.layout.activity_face_swap)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        btnBack.setOnClickListener { finish() }
        btnDownload.setOnClickListener { saveCachedBitmap() }
        btnRetry.setOnClickListener {
            // When not yet generated, the toast only informs; processing is still set and the
            // unlock flow starts again.
            if (generated) reset() else {
                if (processing) {
                    Toast.makeText(this, "正在处理中", Toast.LENGTH_SHORT).show()
                }
                processing = true
                startUnlock()
            }
        }
        btnGene.setOnClickListener {
            // hasImage is false both before any pick and after the close icon clears the
            // selection.
            if (!hasImage) {
                Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show()
            } else {
                if (processing) {
                    Toast.makeText(this, "正在处理中", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                processing = true
                startUnlock()
            }
        }
        btnImageChoose.setOnClickListener { pickImage() }
        ivClose.setOnClickListener {
            clIvImage.visibility = View.GONE
            btnImageChoose.visibility = View.VISIBLE
            hasImage = false
            // A dimmed 0.4 alpha marks the generate button as not ready; onActivityResult restores
            // it to 1 after a pick.
            btnGene.alpha = 0.4f
            imageUri = null
        }

    }

    private fun reportStatus(status: String) {
    }

    private fun startUnlock() {
        val listener = FaceSwapRegistry.getUnlockListener()
        val bizType = PAIFaceSwapBizType.BIZ_TYPE_GENERATE
        val callback = UnlockCallback { unlock, model ->
            if (unlock) startGeneration() else processing = false
        }
        // A null listener or a false isBlock both skip the unlock flow and generate at once.
        val blocked = listener?.isBlock(bizType) == true
        if (listener != null && blocked) {
            // The callback runs startGeneration only when unlock succeeds; a refusal just clears
            // processing so the user can try again.
            listener.unlockFlowStart(bizType, callback)
        } else startGeneration()
    }

    private fun startGeneration() {
        // Without a chosen image nothing happens, and processing is cleared.
        val uri = imageUri ?: run { processing = false; return }
        // Cleared here so that retry during or after a failed run starts a new generation rather
        // than resetting.
        generated = false
        clGene.visibility = View.GONE
        llGeneWaiting.visibility = View.VISIBLE
        btnDownload.visibility = View.GONE
        btnBack.visibility = View.GONE
        btnRetry.visibility = View.GONE
        ivError.visibility = View.GONE
        clShow.visibility = View.VISIBLE
        titleView.text = "正在生成..."
        animator.start()
        val handle = TTExecutor.get()
        // GenerateTask receives this activity; the waiting panel and animator started above stay
        // up until other code changes them.
        handle.executeDefaultTask(GenerateTask(this))
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf<String>("image/jpeg", "image/jpg", "image/png", "image/bmp")
            )
        }
        // Request code 1 is the only code onActivityResult accepts, so the two values must match.
        startActivityForResult(Intent.createChooser(intent, "选择图片"), 1, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive after the activity has started finishing or been destroyed are
        // dropped, so no view is touched on a dead activity.
        if (resultCode == RESULT_OK && !isFinishing && !isDestroyed && requestCode == 1 && data != null) {
            val uri = data.data
            if (uri != null) {
                // runCatching swallows any failure from the image load; if the load throws, the
                // flags and visibilities below stay as they were.
                runCatching {
                    PicassoAi.with(this).load(uri).into(ivImage)
                    hasImage = true
                    imageUri = uri
                    btnGene.alpha = 1f
                    clIvImage.visibility = View.VISIBLE
                    btnImageChoose.visibility = View.GONE
                }
            }
        }
    }

    private fun saveCachedBitmap() {
        // Does nothing when no bitmap has been cached.
        cachedBitmap?.let { saveImage(it) }
    }

    /**
     * Returns the screen to its first state: the picker is shown, the generate panel is visible,
     * the result panel is hidden and every flag is cleared.
     */
    private fun reset() {
        hasImage = false
        imageUri = null
        processing = false
        generated = false
        clIvImage.visibility = View.GONE
        btnImageChoose.visibility = View.VISIBLE
        clGene.visibility = View.VISIBLE
        clShow.visibility = View.GONE
        btnRetry.visibility = View.GONE
        titleView.text = "AI写真"
        btnGene.alpha = 0.4f
        ivImage.setImageResource(android.R.color.transparent)
    }

    // Shifts the save hint's top margin by the gap between the result image and the hint
    private fun positionSaveHint() {
        val loc1 = IntArray(2)
        val loc2 = IntArray(2)
        ivImageRec.getLocationOnScreen(loc1)
        tvSaveHint.getLocationOnScreen(loc2)
        // dy is the gap between the image's bottom edge and the hint's top edge; for an image top
        // of 200px, height 600px and hint top of 900px, dy is 900 − 200 − 600 = 100.
        val dy = loc2[1] - loc1[1] - ivImageRec.height
        val base = UIUtils.dp2px(570f)
        val lp = tvSaveHint.layoutParams as ViewGroup.MarginLayoutParams
        // With dy = 100, the new margin is the 570dp base in pixels minus 100, which moves the
        // hint up by the measured gap.
        lp.topMargin = base - dy
        tvSaveHint.layoutParams = lp
    }

    private fun saveImage(bitmap: Bitmap) {
        try {
            // The millisecond timestamp gives each save its own file name, so repeated saves do
            // not clash.
            val name = System.currentTimeMillis().toString() + ".jpg"
            val uri = insertImage(bitmap, name)
            // A null uri from insertImage means the MediaStore insert or the legacy file write
            // failed.
            if (uri != null) {
                Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show()
                reportStatus("success")
            } else {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show()
                reportStatus("fail_permission")
            }
        } catch (_: Exception) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show()
            reportStatus("fail_permission")
        }
    }

    private fun insertImage(bitmap: Bitmap, displayName: String): Uri? {
        val resolver = contentResolver
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= 29) {
            val collection = MediaStore.Images.Media.getContentUri("external_primary")
            val cv = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.WIDTH, bitmap.width)
                put(MediaStore.MediaColumns.HEIGHT, bitmap.height)
            }
            uri = resolver.insert(collection, cv)
            uri?.let {
                try {
                    val os = resolver.openOutputStream(it)
                    // Writes the JPEG at quality 100. An IOException is only logged, and the
                    // inserted uri is still returned.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Despite the variable name, the file goes to the public Pictures directory.
            val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(dcim.absolutePath, displayName)
            try {
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
                val cv = ContentValues().apply {
                    // Before API 29, the row is registered by its file path in the DATA column,
                    // with no name or size columns.
                    put(MediaStore.MediaColumns.DATA, file.absolutePath)
                }
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
            } catch (e: IOException) {
                e.printStackTrace()
                // A failed write or close leaves no registered row, so the caller sees null and
                // shows the failure toast.
                uri = null
            }
        }
        return uri
    }

}
