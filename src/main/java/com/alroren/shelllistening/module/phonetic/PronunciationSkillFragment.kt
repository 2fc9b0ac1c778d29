package com.alroren.shelllistening.module.phonetic

import android.os.Bundle
import com.alroren.shelllistening.databinding.FragmentPronunciationSkillBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PronunciationSkillFragment : MYBaseFragment<FragmentPronunciationSkillBinding, PronunciationSkillViewModel>() {
    override val isBindingEnabled: Boolean
        get() = false

    private val mViewModel: PronunciationSkillViewModel by viewModel()
    override fun getViewModel() = mViewModel

    /**
     * The cast throws ClassCastException unless mViewBinding is a
     * FragmentPronunciationSkillBinding; the layout reads page and viewModel.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentPronunciationSkillBinding).page = this
        (mViewBinding as FragmentPronunciationSkillBinding).viewModel = viewModel
        (mViewBinding as FragmentPronunciationSkillBinding).lifecycleOwner = this

    }
}
