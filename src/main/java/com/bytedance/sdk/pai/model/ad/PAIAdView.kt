package com.bytedance.sdk.pai.model.ad

import android.view.View
import android.widget.ImageView

/**
 * All views start null, so callers must check whichever one matches the ad's format before use.
 */
class PAIAdView {
    /**
     * single image ad view container.
     */
    var imageViews: List<ImageView>? = null

    /**
     * video cover image.
     */
    var coverImageView: ImageView? = null

    /**
     * video ad view.
     */
    var videoView: View? = null
}
