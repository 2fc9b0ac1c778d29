/*
 * Shows one oral practice dialogue and binds the view model to the layout. Each page of lines goes
 * from the view model's dialogues LiveData through DialogueListObserver into a RecyclerView
 * adapter. The fragment owns a TextToSpeech engine that row taps drive; OralTtsInitListener clears
 * ttsAvailable when English speech can't be used.
 */
package com.alroren.shelllistening.module.oral

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.alroren.shelllistening.R
import com.alroren.shelllistening.BR
import com.alroren.shelllistening.data.bean.Dialogue
import com.alroren.shelllistening.databinding.FragmentOralPracticeBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import com.alroren.shelllistening.widget.LinearItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class OralPracticeFragment :
    MYBaseFragment<FragmentOralPracticeBinding, OralPracticeViewModel>() {

    private val mViewModel: OralPracticeViewModel by viewModel()
    override fun getViewModel() = mViewModel

    /**
     * Null before onActivityCreated and after onDestroy, so every shown caller uses safe calls.
     */
    var tts: TextToSpeech? = null

    /** English TTS 是否可用（TTS init 完成后由 OralTtsInitListener 回写） */
    var ttsAvailable = true

    override fun shouldShowAd(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        mViewBinding.rvDialogue.layoutManager = LinearLayoutManager(requireActivity())
        mViewBinding.rvDialogue.addItemDecoration(LinearItemDecoration())

        // The adapter is attached before the observer is registered, because DialogueListObserver
        // casts the existing adapter. Each row's binding receives currentPage as currentModel.
        val adapter = object :
            CommonAdapter<Dialogue>(
                BR.viewModel,
                BR.onItemClickListener,
                diffCallback = ListHelper.getSimpleItemCallback<Dialogue>(),
                onItemClickListener = DialogueChildClickListener(this@OralPracticeFragment),
                vars = mapOf(BR.currentModel to viewModel.currentPage)
            ) {
            override fun getLayoutId(): Int = R.layout.item_dialogue
        }
        mViewBinding.rvDialogue.adapter = adapter

        viewModel.dialogues.observe(
            requireActivity(),
            DialogueListObserver(this@OralPracticeFragment)
        )

        // Runs after observe, so the first parsed page reaches the adapter through the observer.
        viewModel.initData()

        tts = TextToSpeech(requireActivity(), OralTtsInitListener(this@OralPracticeFragment))
    }

    override fun onDestroy() {
        // Stops and then shuts down the engine, and clearing the field turns later play taps into
        // no-ops.
        tts?.let {
            it.stop()
            it.shutdown()
            tts = null
        }
        super.onDestroy()
    }
}
