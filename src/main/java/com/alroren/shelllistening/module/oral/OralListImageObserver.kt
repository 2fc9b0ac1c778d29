/*
 * Builds one clickable ImageView for each oral topic in a new list, with layout params for it. The
 * background drawable is looked up by the name oral_1, oral_2 and so on, in list order. Locked
 * topics get a lock icon on top. The topic is kept as the view's tag, and the fragment receives
 * the clicks.
 */
package com.alroren.shelllistening.module.oral

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.Oral
import org.koin.core.context.GlobalContext
import util.DpUtils
import java.util.Locale

class OralListImageObserver(private val fragment: OralListFragment) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        (it as List<Oral>).apply {
            var i = 0
            if (isNotEmpty()) {
                forEach { item ->
                    val id = fragment.resources.getIdentifier(
                        String.format(Locale.getDefault(), "oral_%d", i + 1),
                        "drawable",
                        fragment.context?.packageName
                    )
                    val imageView = ImageView(fragment.requireContext()).apply {
                        setBackgroundResource(id)
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        if (item.lock) {
                            setImageResource(R.drawable.lock_ic)
                        }
                        tag = item
                        setOnClickListener(fragment)
                    }
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The top margin comes from the topic's marginTop, converted from dp to pixels
                    // with the application Context that Koin supplies.
                    params.setMargins(
                        0,
                        DpUtils.dp2px(GlobalContext.get().get<Context>(), item.marginTop),
                        0,
                        0
                    )
                    // The sides alternate: items 0, 2 and 4 go to the start, and items 1, 3 and 5
                    // go to the end.
                    params.gravity =
                        if (i % 2 == 0) Gravity.START else Gravity.END
                    i++
                }
            }
        }
    }
}
