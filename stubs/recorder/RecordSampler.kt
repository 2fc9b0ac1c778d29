/*
 * Stand-in for the sampler of the voice-recording visualizer library, which no registry serves:
 * an AudioRecord read every [interval] ms by a VolumeSampleTask on [timer], whose volume goes to
 * the linked [visualizerViews].
 */
package recorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.tyorikan.voicerecordingvisualizer.VisualizerView
import java.util.Timer

class RecordSampler {

    /**
     * Told when sampling stops.
     */
    interface Listener {
        fun onRecordingFinished()
    }

    var listener: Listener? = null

    val visualizerViews = ArrayList<VisualizerView>()

    var interval: Long = 100

    val bufferSize: Int = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        .coerceAtLeast(MIN_BUFFER)

    @Suppress("MissingPermission")
    val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)

    var timer = Timer()

    @Volatile
    var isRecording = false

    /**
     * Stops sampling: the timer, the AudioRecord, and the views go back to silence.
     */
    fun stop() {
        if (!isRecording) {
            return
        }
        isRecording = false
        timer.cancel()
        if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
            audioRecord.stop()
        }
        visualizerViews.forEach { view -> view.post { view.receive(0) } }
        listener?.onRecordingFinished()
    }

    fun release() {
        audioRecord.release()
    }

    private companion object {
        const val SAMPLE_RATE = 8000
        const val MIN_BUFFER = 1024
    }
}
