/*
 * Shows every saved face-swap result in a two-column grid, with a back button that closes the
 * screen. All bitmaps are loaded at once in onCreate; when none exist, a placeholder is shown and
 * the list gets no adapter.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.FaceSwapImageUtils

class ImageGalleryActivity : Activity() {

    companion object GalleryLauncher {
        fun launch(activity: Context) {
            activity.startActivity(Intent(activity, ImageGalleryActivity::class.java))
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: BitmapListAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_gallery)
        loadImages()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun loadImages() {
        // Loads all saved bitmaps into memory before anything is displayed.
        val bitmaps = FaceSwapImageUtils.loadSavedBitmaps()
        if (bitmaps.isEmpty()) {
            val emptyView = findViewById<ImageView>(R.id.tv_empty)
            emptyView?.visibility = View.VISIBLE
            return
        }
        recyclerView = findViewById(R.id.rv_image_list)
        // Keeps up to 40 offscreen item views, so scrolling back does not rebind them.
        recyclerView?.setItemViewCacheSize(40)
        adapter = BitmapListAdapter(this, bitmaps)
        layoutManager = GridLayoutManager(this, 2)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
    }
}
