/*
 * Shows a fixed list of bitmaps in a RecyclerView, one inflated gallery item per bitmap, with the
 * image drawn in a PAIRoundImageView. Binding passes the bitmap to the holder, and the holder
 * opens it in a full-screen dialog on tap. The adapter only reads the list it was given and never
 * changes it.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.pai.base.view.PAIRoundImageView
import com.bytedance.sdk.pai.paisdk_core.R

class BitmapListAdapter(val context: Context, private val imageList: List<Bitmap>) :
    RecyclerView.Adapter<BitmapListAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemRoot: View = view.findViewById(R.id.item_view)
        private val imageView: PAIRoundImageView = view.findViewById(R.id.image)

        /**
         * Runs on every bind, so the click listener is replaced with one that captures the current
         * bitmap. Passing no unlock handler makes the dialog's download button save the image at
         * once.
         */
        fun setImage(bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
            itemRoot.setOnClickListener {
                FullscreenImageDialog(context, bitmap, null).show()
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_recycle_image_gallery_item_view, parent, false)
        )
    }

    /**
     * The 200px margin is set on the last position and reset elsewhere, so a recycled holder does
     * not keep it.
     */
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.setImage(imageList[position])
        // 底部离屏幕有一定的距离
        if (position == itemCount-1) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 200
        } else {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        }
    }

}
