/*
 * Stand-in for the volume task of the voice-recording visualizer library, which no registry
 * serves: reads the sampler's AudioRecord into [buffer] and hands the loudness (0 to 100, from
 * the samples' mean amplitude in decibels) to the sampler's visualizer views.
 */
package volume

import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.log10
import recorder.RecordSampler

class VolumeSampleTask(private val sampler: RecordSampler, private val buffer: ByteArray) : TimerTask() {

    override fun run() {
        if (!sampler.isRecording) {
            return
        }
        val read = sampler.audioRecord.read(buffer, 0, buffer.size)
        val volume = volumeOf(buffer, read)
        sampler.visualizerViews.forEach { view -> view.post { view.receive(volume) } }
    }

    companion object {
        /**
         * 16-bit little-endian PCM to a 0..100 loudness: 20·log10 of the mean amplitude, where
         * full scale (32767) gives about 90 dB.
         */
        fun volumeOf(buffer: ByteArray, length: Int): Int {
            if (length < 2) {
                return 0
            }
            var sum = 0L
            var count = 0
            var i = 0
            while (i + 1 < length) {
                val sample = (buffer[i].toInt() and 0xFF) or (buffer[i + 1].toInt() shl 8)
                sum += abs(sample.toShort().toInt())
                count++
                i += 2
            }
            val mean = sum.toDouble() / count
            if (mean < 1) {
                return 0
            }
            return (20 * log10(mean)).toInt().coerceIn(0, 100)
        }
    }
}
