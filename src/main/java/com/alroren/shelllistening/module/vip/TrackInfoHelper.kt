package com.alroren.shelllistening.module.vip

import android.text.TextUtils
import android.view.View
import com.apm.insight.g
import j2.k_2
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class TrackInfoHelper : z.f<Int>, i5.a_2 {
    companion object {
        /**
         * Mutable and shared by every instance through the companion object.
         */
        var offsetMillis = -30000L

        fun readTrackInfo(time: Long, name: String): String? {
            try {
                // Rounds down to the UTC day, so the folder name is the day count since the epoch:
                // 172800000 ms gives day 2.
                val midDay = time - time % 86400000
                val dayTime = midDay / 86400000
                return j2.g.a(File(k_2.f(g.a), "apminsight/TrackInfo/$dayTime/$name"))
            } catch (ex: Throwable) {
                // On failure the exception message is returned in place of file contents, so
                // callers cannot tell the two apart.
                return ex.message
            }
        }

        fun getTrackDir(): File? {
            // Cached after the first call, so the day folder stays fixed even if the process runs
            // past midnight.
            if (trackDir == null) {
                val currentTime = System.currentTimeMillis()
                val midDay = currentTime - currentTime % 86400000
                val dayTime = midDay / 86400000
                trackDir = File(k_2.f(g.a), "apminsight/TrackInfo/$dayTime/${g.g()}")
            }
            return trackDir
        }

        var trackDir: File? = null
    }

    override fun b(target: JSONObject?, args: Array<out Any>?): Any? {
        // Expects exactly three args: JSON text, path, fallback; anything else yields null.
        if (args == null || args.size != 3) {
            return null
        } else {
            // String templating turns a null arg into the text "null", which is not empty and
            // passes this check.
            val targetStr = "${args[0]}"
            if (TextUtils.isEmpty(targetStr)) {
                return null
            } else {
                try {
                    val targetJSON = JSONObject(targetStr)
                    val jePath = "${args[1]}"
                    if (TextUtils.isEmpty(jePath)) {
                        return null
                    } else {
                        val value = j5.a_2.a(jePath).b(targetJSON)
                        // An empty lookup result falls back to the third arg.
                        return if (TextUtils.isEmpty("$value")) {
                            "${args[2]}"
                        } else {
                            "$value"
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return null
            }
        }
    }

    override fun c(itemView: View, view: View, item: Int, position: Int) {
        // Banner images have no click action
    }
}
