/*
 * Implements the picker's image loading interface on Glide as one shared object. The three loading
 * methods d, e and a return early when k_2.e(context) is false, then load the URL into the given
 * view: d at a fixed 200 by 200 size with a DownsampleStrategy and i_2, e at natural size, and a
 * at the caller's width and height. The methods b and c call the request manager's k and l, and f
 * does nothing.
 */
package com.welsalia.idcardcheck.module.utils

import ae.k_2
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.luck.picture.lib.photoview.PhotoView
import z2.i_2

object GlideImageLoader : fb.b {

    override fun d(
        context: Context?,
        url: String?,
        imageView: ImageView?
    ) {
        // This check comes before the force-unwrap of context below; b and c skip it and unwrap
        // directly.
        if (!k_2.e(context)) return
        Glide.c(context!!).f(context)
            .j(url)
            .k(200, 200)
            .r(DownsampleStrategy.c_3, i_2())
            .z(imageView!!)
    }

    override fun e(
        context: Context?,
        url: String?,
        photoView: PhotoView?
    ) {
        if (!k_2.e(context)) return
        Glide.c(context!!).f(context)
            .j(url)
            .z(photoView!!)
    }

    override fun a(
        context: Context?,
        photoView: PhotoView?,
        url: String?,
        width: Int,
        height: Int
    ) {
        if (!k_2.e(context)) return
        Glide.c(context!!).f(context)
            .j(url)
            .k(width, height)
            .z(photoView!!)
    }

    override fun b(context: Context?) {
        Glide.c(context!!).f(context).k()
    }

    override fun c(context: Context?) {
        Glide.c(context!!).f(context).l()
    }

    override fun f() {
    }
}
