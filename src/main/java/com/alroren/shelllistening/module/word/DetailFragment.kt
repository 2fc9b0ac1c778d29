package com.alroren.shelllistening.module.word

import android.os.Bundle
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.databinding.FragmentDetailBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import com.alroren.shelllistening.utils.AudioPlayerManager
import org.koin.androidx.viewmodel.ext.android.viewModel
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
        // Assumes currentWord was set from arguments; without a WORDS argument this throws. The
        // flag is true when the word book already holds this word.
        mViewModel.inWordBook.value = LitePal.where("word = ?", mViewModel.currentWord.value!!.word).find(WordBean::class.java).isNotEmpty()
    }

    fun playPronunciation(type: Int) {
        val currentWord = mViewModel.currentWord.value ?: return
        // The word is inserted unencoded, so spaces or symbols pass straight into the query
        // string; type picks the pronunciation variant.
        val url = "http://dict.youdao.com/dictvoice?type=$type&audio=${currentWord.word}"
        AudioPlayerManager.play(url)
        val player = AudioPlayerManager.player
        // Starts playback only if it is not already playing, so a repeated tap doesn't restart it.
        if (!player.isPlaying) {
            player.play()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
