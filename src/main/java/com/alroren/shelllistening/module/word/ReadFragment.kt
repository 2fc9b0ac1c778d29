/*
 * Runs a reading page that ties a voice recorder and a sampling visualizer to its layout.
 * onActivityCreated binds the page and view model, builds the RecordSampler that drives the
 * visualizer view, and hooks the recorder's tick and stop callbacks. Touches on the record button
 * go to RecordTouchListener. onDestroy stops and releases the sampler, then pauses the shared
 * audio player if it is playing.
 */
package com.alroren.shelllistening.module.word

import android.os.Bundle
import com.alroren.shelllistening.databinding.FragmentReadBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import com.alroren.shelllistening.utils.AudioPlayerManager
import com.alroren.shelllistening.utils.VoiceRecorder
import org.koin.androidx.viewmodel.ext.android.viewModel
import recorder.RecordSampler

class ReadFragment : MYBaseFragment<FragmentReadBinding, ReadViewModel>(), RecordSampler.Listener {

    private val mViewModel: ReadViewModel by viewModel()
    override fun getViewModel() = mViewModel

    override fun isLoadingEnabled() = false
    /**
     * Lazy holder: the recorder is built on the first .value access, in onActivityCreated.
     */
    val recordingHelper = lazy { VoiceRecorder(this) }

    var recordingState = RECORD_STATE_IDLE
    var recorder: RecordSampler? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        setupVisualizer()
        // Each tick adds one to recordingState, which starts at 0, so three ticks leave it at 3.
        recordingHelper.value.tickListener = VoiceRecorder.TickListener { recordingState++ }
        recordingHelper.value.stopCallback = VoiceRecorder.StopCallback { onRecordingFinished() }

        mViewBinding.ivRecord.setOnTouchListener(RecordTouchListener(this))

    }

    override fun onRecordingFinished() {
    }

    override fun onDestroy() {
        // Any failure here is caught, so super.onDestroy and the player pause still run.
        try {
            recorder?.stop()
            recorder?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
        // Pause any audio that is still playing when the page goes away
        val player = AudioPlayerManager.player
        if (player.isPlaying) {
            player.pause()
        }
    }

    /**
     * Needs mViewBinding to be ready, because it adds the visualizer view from the binding.
     */
    fun setupVisualizer() {
        recorder = RecordSampler()

        recorder?.apply {
            listener = this@ReadFragment

            interval = 100

            visualizerViews.add(mViewBinding.visualizer)
        }

    }

    companion object {
        const val RECORD_STATE_IDLE = 0
    }
}
