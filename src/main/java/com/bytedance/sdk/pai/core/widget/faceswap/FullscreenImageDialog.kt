/*
 * Shows one bitmap in a full-screen, untitled dialog with close and download buttons. With an
 * unlock handler that reports isUnlockable, downloading waits for that handler's callback to
 * confirm success. Otherwise the image is saved at once. saveImage writes a JPEG to the shared
 * pictures collection through insertImage and shows a toast with the result. On failure it also
 * reports error -10 to the unlock handler.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.bytedance.sdk.pai.paisdk_core.R
import com.alralin.sdk.ai_common.api.interfaces.UnlockCallback
import com.alralin.sdk.ai_common.api.model.AIError
import com.alralin.sdk.ai_common.api.model.AIUnlockModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FullscreenImageDialog(context: Context, private val bitmap: Bitmap, private val unlockHandler: UnlockHandler?) :
    Dialog(context, android.R.style.Theme_NoTitleBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fullscreen_image)
        // Makes the dialog window fill the full width and height. The call is skipped when there
        // is no window.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val imageView: ImageView = findViewById(R.id.image_view)
        imageView.setImageBitmap(bitmap)

        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.iv_download).setOnClickListener(DownloadClickListener())
    }

    private fun reportStatus(status: String) {

    }

    private fun saveImage(bitmap: Bitmap) {
        try {
            // The file name is the current time in milliseconds plus .jpg, so repeated saves get
            // distinct names unless two fall in the same millisecond.
            val uri = insertImage(bitmap, "${System.currentTimeMillis()}.jpg")
            // insertImage returns null when the store row could not be created or, on older
            // systems, when the file write threw. Both cases are shown as a failure. Exceptions
            // thrown outside insertImage reach the catch below and get the same handling.
            if (uri != null) {
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()
                reportStatus("success")
            } else {
                unlockHandler?.onUnlockError(AIError.build(-10, AIError.msg(-10)))
                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
                reportStatus("fail_permission")
            }
        } catch (e: Exception) {
            unlockHandler?.onUnlockError(AIError.build(-10, AIError.msg(-10)))
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
            reportStatus("fail_permission")
        }
    }

    private fun insertImage(bitmap: Bitmap, fileName: String): Uri? {
        var uri: Uri? = null
        val resolver = context.contentResolver

        // From Android 10 the image is first added to MediaStore with its name, type and size, and
        // the JPEG bytes are then written through the returned uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            }
            uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
            if (uri != null) {
                try {
                    val outputStream = resolver.openOutputStream(uri)
                    // Quality 100 keeps full JPEG quality. An IOException here is only printed, so
                    // the uri is still returned and the save is counted as a success.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Before Android 10 the file is written directly into the public Pictures folder and
            // then registered by its path. If the write throws, uri stays null.
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val path = directory.absolutePath
            val imageFile = File(path, fileName)
            try {
                val fileOutputStream = FileOutputStream(imageFile)
                val outputStream = fileOutputStream
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                }
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return uri
    }

    private inner class DownloadClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // When the handler needs unlocking, the save is deferred to onConfirm and runs only if
            // the unlock succeeded. A null handler, or one that is not unlockable, falls through
            // to run and saves at once.
            unlockHandler?.takeIf { it.isUnlockable() }?.let {
                it.setUnlockCallback(object: UnlockCallback {

                    override fun onConfirm(isUnlockSuccess: Boolean, unLockModel: AIUnlockModel?) {
                        if (isUnlockSuccess) {
                            saveImage(bitmap)
                        }
                    }
                })
            }?: kotlin.run {
                saveImage(bitmap)
            }
        }
    }
}
