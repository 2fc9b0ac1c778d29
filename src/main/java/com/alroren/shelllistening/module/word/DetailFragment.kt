/*
 * Shows the detail page for the word held by DetailViewModel, binding itself and the view model
 * into the data-bound layout. On creation it marks the word as collected when LitePal already
 * stores a WordBean with the same word text. It also plays the word's pronunciation from a
 * dictionary voice URL and shows the spelling result sent back by SpellFragment.
 */
package com.alroren.shelllistening.module.word

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResult
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.R
import com.alroren.shelllistening.databinding.FragmentDetailBinding
import com.alroren.shelllistening.databinding.ItemResultBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import com.alroren.shelllistening.utils.AudioPlayerManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.rainy.dialog.bindDialog
import org.litepal.LitePal

class DetailFragment : MYBaseFragment<FragmentDetailBinding, DetailViewModel>() {

    private val mViewModel: DetailViewModel by viewModel()
    override fun getViewModel() = mViewModel

    override fun isCacheEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        // This needs loadArguments to have set currentWord first; with no current word the !!
        // throws.
        mViewModel.collect.value = LitePal.where("word = ?", mViewModel.currentWord.value!!.word).find(WordBean::class.java).isNotEmpty()
    }

    /**
     * type goes into the voice URL unchanged next to the current word's text, and nothing happens
     * when no word is selected.
     */
    fun playPronunciation(type: Int) {
        val currentWord = mViewModel.currentWord.value ?: return
        val url = "http://dict.youdao.com/dictvoice?type=$type&audio=${currentWord.word}"
        AudioPlayerManager.play(url)
        val player = AudioPlayerManager.player
        // The player is started here only if it is still not playing after play(url).
        if (!player.isPlaying) {
            player.play()
        }
    }

    /**
     * The spelling page's answer for the current word: WordDetail.result records whether it was
     * spelled right, shown in an item_result dialog. A page left without confirming changes
     * nothing.
     */
    fun onSpellResult(result: ActivityResult) {
        val word = mViewModel.currentWord.value ?: return
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        // The == true check turns a missing intent or extra into false, so no returned data counts
        // as a wrong spelling.
        word.result = result.data?.getBooleanExtra(SpellFragment.SPELL_RESULT, false) == true
        bindDialog<ItemResultBinding> { dialog ->
            dialog.layoutId = R.layout.item_result
            dialog.setWidthRatio(0.8f)
            dialog.setGravity(Gravity.CENTER)
            // The dialog binds the same WordDetail whose result was just set, so it shows that
            // outcome.
            dialog.action = { binding, _ -> binding.viewModel = word }
        }.show(requireActivity())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
