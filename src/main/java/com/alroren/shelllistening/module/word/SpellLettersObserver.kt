/*
 * Sends each new letter list from LiveData to the spelling fragment's letter RecyclerView through
 * submitList. The CommonAdapter must already be attached, or the cast fails.
 */
package com.alroren.shelllistening.module.word

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.alroren.shelllistening.data.bean.Letter
import com.alroren.shelllistening.databinding.FragmentSpellBinding

class SpellLettersObserver(private val spellFragment: SpellFragment) : Observer<List<Letter>> {
    override fun onChanged(letters: List<Letter>) {
        val binding = spellFragment.mViewBinding
        val adapter = binding.rvLetter.adapter as CommonAdapter<Letter>
        adapter.submitList(letters)
    }
}
