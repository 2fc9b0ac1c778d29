/*
 * Shows a word's letters in a grid so the user can tap them in spelling order, then reports
 * whether the spelling matched. The view model's letters feed a CommonAdapter through
 * SpellLettersObserver, and taps go to SpellLetterClickListener. The eraser clears the answer, and
 * confirm sets the activity result and closes the page. Letters are generated last, after the
 * adapter and observer are in place.
 */
package com.alroren.shelllistening.module.word

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.alroren.shelllistening.BR
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.Letter
import com.alroren.shelllistening.databinding.FragmentSpellBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpellFragment : MYBaseFragment<FragmentSpellBinding, SpellViewModel>() {

    private val mViewModel: SpellViewModel by viewModel()
    override fun getViewModel() = mViewModel

    override fun isLoadingEnabled() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        // Five per row: a 7-letter word fills one row of 5 and a second row of 2.
        mViewBinding.rvLetter.layoutManager = GridLayoutManager(requireActivity(), RECYCLER_COLUMNS)
        mViewBinding.rvLetter.adapter = object : CommonAdapter<Letter>(
            BR.viewModel,
            BR.onItemClickListener,
            diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = SpellLetterClickListener(this@SpellFragment)
        ) {
            override fun getLayoutId(): Int = R.layout.item_letter
        }
        // The activity is the lifecycle owner, so the observer stays tied to the activity, not to
        // this fragment.
        mViewModel.letters.observe(requireActivity(), SpellLettersObserver(this))


        mViewBinding.root.findViewById<View>(R.id.eraser).setOnClickListener { mViewModel.erase() }
        mViewBinding.root.findViewById<View>(R.id.confirm).setOnClickListener { confirm() }

        // Uses whatever spellWord the view model holds; an empty word gives an empty grid.
        mViewModel.generateRandomLetters()
    }

    /**
     * Ends the spelling: the detail page gets whether the tapped letters spell the word.
     */
    fun confirm() {
        // The boolean goes under the SPELL_RESULT key for the page that opened this one.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(SPELL_RESULT, mViewModel.isSpelledRight()))
        closePage()
    }

    companion object {
        const val SPELL_RESULT = "SPELL_RESULT"
        private const val RECYCLER_COLUMNS = 5
    }
}
