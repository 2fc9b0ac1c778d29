/*
 * Hosts a two-column staggered grid of face-swap templates inside a HostedWidget. The create
 * factory stores the templates and puts the caller's listener into the shared
 * FaceSwapListenerRegistry, and onDestroy clears that registry again. When the view is built, the
 * grid gets a FaceSwapAdapter over those templates. The back icon finishes the activity, and the
 * gallery icon starts ImageGalleryActivity.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.sdk.pai.IPAIWidget
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg
import com.bytedance.sdk.pai.model.PAIWidgetFaceSwapParams
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.proguard.widget.HostedWidget

class FaceSwapFragment : HostedWidget() {

    private var recyclerView: RecyclerView? = null

    private var adapter: FaceSwapAdapter? = null

    private var layoutManager: StaggeredGridLayoutManager? = null

    /**
     * Set only through setTemplates from create. A fragment built any other way throws on the
     * first read in setupRecyclerView.
     */
    private lateinit var templates: List<PAIFaceSwapTplCfg>

    companion object {

        @JvmStatic
        fun create(params: PAIWidgetFaceSwapParams): IPAIWidget {
            val fragment = FaceSwapFragment()
            fragment.setTemplates(params.templates)
            // The registry holds a single shared value, so the most recently created fragment's
            // listener replaces any earlier one.
            FaceSwapListenerRegistry.listener = params.listener
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FaceSwapListenerRegistry.listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_face_swap, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(view)
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity.finish()
        }
        view.findViewById<ImageView>(R.id.iv_photo_gallery).setOnClickListener {
            ImageGalleryActivity.start(activity)
        }
    }

    private fun setupRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.rv_image_list)
        // Keeps up to 40 off-screen item views so they can be reattached without going back
        // through the adapter to rebind.
        recyclerView?.setItemViewCacheSize(40)
        adapter = FaceSwapAdapter(activity, templates)
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
    }

    private fun setTemplates(templates: List<PAIFaceSwapTplCfg>) {
        this.templates = templates
    }
}
