/*
 * Hands each new dialogue list to the adapter already attached to the practice fragment's
 * RecyclerView; the cast fails if no CommonAdapter is set yet.
 */
package com.alroren.shelllistening.module.oral

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.alroren.shelllistening.data.bean.Dialogue

class DialogueListObserver(private val fragment: OralPracticeFragment) :
    Observer<Any?> {

    override fun onChanged(it: Any?) {
        (it as List<Dialogue>).apply {
            val adapter = (fragment.mViewBinding.rvDialogue.adapter as CommonAdapter<Dialogue>)
            adapter.submitList(this)
        }
    }
}
