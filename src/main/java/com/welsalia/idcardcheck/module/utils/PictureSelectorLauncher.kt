/*
 * Opens the picture selector when invoked. It builds the selector config, stores the image engine,
 * style, camera engine, permission handler and result callback in static fields of db.a_2, then
 * starts PictureSelectorSupporterActivity. Because these slots are shared, each launch overwrites
 * the values left by the previous one, and all of them are set before startActivity. Results come
 * back through PhotoSelectCallback, which wraps onResult. A fast repeated click skips the launch
 * but still rewrites the config and statics.
 */
package com.welsalia.idcardcheck.module.utils

import androidx.fragment.app.FragmentActivity
import androidx.room.v_2
import androidx.core.graphics.toColorInt
import cb.i_2
import com.welsalia.common.ClickUtil
import com.welsalia.idcardcheck.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import android.content.Intent
import android.graphics.Color
import java.io.File
import sb.g

class PictureSelectorLauncher(
    private val activity: FragmentActivity,
    private val request: fd.a_2,
    private val onResult: (List<PhotoSelectorResult>) -> Unit
) : () -> Unit {

    /**
     * Fixed to true, so P is set true on every launch.
     */
    private val showCamera = true

    override fun invoke() {
        val selector = i_2(activity)

        val config = db.a_2.b().apply {
            c()
            n = 1
            z = z
            // When request.a is false, this launch does not touch Y0.
            if (request.a) {
                db.a_2.Y0 = gd.c(request)
            }
            // 图片加载引擎
            db.a_2.X0 = GlideImageLoader
            // 是否显示相机入口
            P = showCamera
            // x becomes 1 when w is 1 and request.b otherwise; for example, with w at 2 and
            // request.b at 9, x is 9.
            x = if (w == 1) 1 else request.b
            // 缓存目录下的沙盒目录
            File(activity.cacheDir.absolutePath, "Sandbox").apply {
                if (!exists()) mkdirs()
            }.also {
                l0 = it.absolutePath + File.separator
            }
            u = -1
        }
        // 选择器样式
        db.a_2.b1 = qb.b().apply {
            a = qb.e().apply {
                A = true
                x = true
                t = Color.WHITE
                u = Color.WHITE
                y = R.drawable.ps_ic_grey_arrow
                s = "#333333".toColorInt()
                o = R.drawable.ps_ic_black_back
                p = R.drawable.ps_ic_black_back
            }
            c = qb.a_2().apply {
                o = "#FFFFFF".toColorInt()
                q = "预览"
                n = "#FFFFFF".toColorInt()
                s = "#333333".toColorInt()
                r = 16
                F = false
                t = "预览"
                u = "#333333".toColorInt()
            }
            b = qb.d().apply {
                A = true
                B = false
                s = true
                y = R.drawable.ps_default_num_selector
                z = R.drawable.ps_preview_checkbox_selector
                G = R.drawable.ps_select_complete_normal_bg
                F = "#83888c".toColorInt()
                D = "下一步"
                l0 = R.drawable.ps_preview_gallery_bg
                m0 = 50
                v = "选择"
                w = 14
                x = "#FFFFFF".toColorInt()
                t = 6
                K = R.drawable.ps_select_complete_bg
                // %1$d and %2$d are positional integer slots in the String.format pattern.
                H = "完成(%1\$d/%2\$d)"
                J = "#FFFFFF".toColorInt()
                C = Color.BLACK
                q = true
                r = true
                M = false
            }
        }

        // The camera engine is built on every launch, but it is stored in Z0, with L0 set true,
        // only when g.a() returns true; otherwise L0 is false and Z0 is not touched.
        val cameraEngine = androidx.camera.view.b(activity)
        if (g.a()) {
            db.a_2.Z0 = cameraEngine
            config.L0 = true
        } else {
            config.L0 = false
        }

        db.a_2.e1 =
            v_2(1)

        // A new PermissionRequester replaces the previous one on each launch.
        db.a_2.d1 = PermissionRequester()
        val resultCallback = PhotoSelectCallback(onResult)

        // 打开相册
        if (!ClickUtil.isFastClick()) {
            // Throws when the selector holds no activity.
            val selectorActivity = selector.activity ?: throw NullPointerException("Activity cannot be null")
            config.F0 = true
            config.H0 = false
            db.a_2.c1 = resultCallback
            // Throws when no image engine is registered unless n is 3.
            if (db.a_2.X0 == null && config.n != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
            selectorActivity.startActivity(Intent(selectorActivity, PictureSelectorSupporterActivity::class.java))
            // The enter animation comes from b1.b().n and the exit animation is the library's
            // fade-in.
            selectorActivity.overridePendingTransition(
                db.a_2.b1.b().n,
                com.luck.picture.lib.R.anim.ps_anim_fade_in
            )
        }
    }

}
