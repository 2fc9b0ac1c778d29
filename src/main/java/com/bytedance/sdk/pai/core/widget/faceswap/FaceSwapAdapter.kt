/*
 * Shows face-swap templates in a RecyclerView and opens the detail screen for a template when its
 * row is tapped. Each bind clears the old image, decodes the template's base64 image on a
 * background executor, and posts the bitmap back through the UI thread. Each holder remembers the
 * config it last bound, so a decode that finishes after the row was recycled is dropped. Only the
 * last row gets extra bottom spacing.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.PaAbilityHolder

/**
 * 人脸替换模板适配器
 * 处理模板列表的显示和交互
 */
internal class FaceSwapAdapter(
    val context: Context,
    private val imageList: List<PAIFaceSwapTplCfg>
) : RecyclerView.Adapter<FaceSwapAdapter.TemplateViewHolder>() {

    companion object {
        /**
         * Raw pixel value written into the last row's bottom margin, so the final template is not
         * flush with the bottom edge.
         */
        private const val DEFAULT_BOTTOM_MARGIN = 200
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_recycle_face_image_item_view, parent, false
        )
        return TemplateViewHolder(view)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(data = imageList[position])
        // Both branches are needed because holders are recycled: a holder that once showed the
        // last item must have its margin reset to 0. The cast assumes the item layout parameters
        // are margin parameters.
        if (position == itemCount - 1) {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DEFAULT_BOTTOM_MARGIN
        } else {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }
    }

    override fun getItemCount(): Int = imageList.size

    /**
     * 模板ViewHolder
     */
    inner class TemplateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.image)
        private val itemViewChild: View = view.findViewById(R.id.item_view)
        private val popularityText: TextView = view.findViewById(R.id.tv_popularity)
        /**
         * Identity of the config this holder currently displays; ShowTemplateBitmapTask compares
         * against it to discard stale results.
         */
        private var boundCfg: PAIFaceSwapTplCfg? = null

        /**
         * 绑定数据到视图
         */
        fun bind(data: PAIFaceSwapTplCfg) {
            boundCfg = data
            // Clears the previous template's image, so a recycled row is blank instead of showing
            // the wrong picture while decoding runs.
            imageView.setImageDrawable(null)
            TTExecutor.get().executeDefaultTask(TemplateDecodeTask(data))
            popularityText.text = data.popularity
            itemViewChild.setOnClickListener { openDetail(data) }
        }

        /**
         * 打开详情页面
         */
        private fun openDetail(cfg: PAIFaceSwapTplCfg) {
            FaceSwapActivity.launch(context, cfg)
        }

        /**
         * 模板解码任务
         */
        inner class TemplateDecodeTask(private val cfg: PAIFaceSwapTplCfg) : TTRunnable() {
            override fun run() {
                // Templates without base64 image data leave the row's image empty.
                val base64Tpl = cfg.base64Tpl ?: return
                val bytes = Base64.decode(base64Tpl, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                PaAbilityHolder.runOnUiThread(ShowTemplateBitmapTask(bitmap))
            }

            /**
             * 显示模板位图任务
             */
            inner class ShowTemplateBitmapTask(private val bitmap: Bitmap) : Runnable {
                override fun run() {
                    // Reference comparison: if the holder was rebound to another template after
                    // this decode started, the bitmap belongs to the old row and is ignored.
                    if (boundCfg !== cfg) return
                    imageView.setImageBitmap(bitmap)
                }
            }
        }

    }
}
