/*
 * Tests spelling and reading as the word detail page launches them, with a DictServer registered
 * for dict.youdao.com. detailWith opens the detail page for apple and pear and taps one practice
 * button. spell then builds the spelling page from the started intent, taps letters, and hands the
 * result back to the detail page by hand. The reading tests send raw touch events to the record
 * button. They answer the permission request through Activity's dispatch, and the recording test
 * replaces the microphone and recorder with shadows.
 */
package com.alroren.shelllistening.module.word

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider.getApplicationContext
import app.network.HostSettings
import com.alroren.shelllistening.AppStateRule
import com.alroren.shelllistening.R
import com.alroren.shelllistening.find
import com.alroren.shelllistening.idle
import com.alroren.shelllistening.startNext
import com.alroren.shelllistening.visibleTexts
import com.tyorikan.voicerecordingvisualizer.VisualizerView
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.permission.DialogHolder
import dictserver.DictServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Spelling and reading as the word detail page opens them: the spelling result back on the
 * detail page, and press-and-hold recording with its permission request.
 */
@RunWith(RobolectricTestRunner::class)
class PracticeTest {

    @get:Rule
    val state = AppStateRule()

    private val server = DictServer().start().also { HostSettings.hosts["dict.youdao.com"] = it.baseUrl }

    @After
    fun stop() {
        server.stop()
        ShadowAudioRecord.clearSource()
    }

    /** The detail page as the word list opens it, with [label]'s button tapped. */
    private fun detailWith(label: String): Activity {
        // Builds the intent the word list would send: the group name and a comma-separated word
        // list, so the page holds apple and pear.
        val intent = Intent(getApplicationContext(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, DetailFragment::class.java.name)
            .putExtra("WORD_NAME", "水果").putExtra("WORDS", "apple,pear")
        val detail = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        (find(detail.window.decorView) { it is TextView && it.text == label }!!.parent as ViewGroup).getChildAt(0).performClick()
        // Taps the image above the [label] text, then idles so that any activity start or fragment
        // change is recorded before returning.
        idle()
        return detail
    }

    /**
     * Spells "apple" by tapping [taps] in turn ('-' erases) and confirms; gives the word's result
     * on the detail page and the texts of its result dialog.
     */
    private fun spell(taps: String): Pair<Boolean, List<String>> {
        val detail = detailWith("拼写")
        // The spelling page is started for a result. Its intent is used here to build the page and
        // later to route the result back.
        val started = shadowOf(detail).nextStartedActivityForResult
        val spell = Robolectric.buildActivity(FragmentContainerActivity::class.java, started.intent).setup().get()
        idle()
        val grid = spell.findViewById<RecyclerView>(R.id.rv_letter)!!
        // The grid holds exactly the letters of apple in some order; sorted they read aelpp, so
        // the letters may be shuffled but none may be missing or extra.
        assertEquals("aelpp", (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.btn_letter)!!.text.toString() }.sorted().joinToString(""))
        for (c in taps) {
            // Only enabled buttons with that letter match, so a used letter is not tapped again. A
            // character with no such button, such as '-', goes to the eraser.
            val letter = find(grid) { it.id == R.id.btn_letter && it.isEnabled && (it as TextView).text == c.toString() }
            (letter ?: spell.findViewById<View>(R.id.eraser)!!).performClick()
            idle()
        }
        // The page must show the text after the last '-', for example apple for ap-apple.
        assertTrue(visibleTexts(spell).contains(taps.substringAfterLast('-')))
        spell.findViewById<View>(R.id.confirm)!!.performClick()
        idle()
        assertTrue(spell.isFinishing)
        // The spell page's result code and intent are delivered to the detail page with
        // receiveResult, as the system would do on return.
        shadowOf(detail).receiveResult(started.intent, shadowOf(spell).resultCode, shadowOf(spell).resultIntent)
        idle()
        val page = (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        // Returns the detail page's result for the current word together with the latest dialog's
        // texts, for example apple and 正确 after a correct spelling.
        return page.viewModel.currentWord.value!!.result to visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    @Test
    fun lettersTappedInOrderSpellTheWordOnTheDetailPage() {
        assertEquals(true to listOf("apple", "正确"), spell("ap-apple"))
    }

    @Test
    fun lettersInAnotherOrderAreWrong() {
        // pplae uses every letter, but in the wrong order, so the result is false and the dialog
        // reads 错误.
        assertEquals(false to listOf("apple", "错误"), spell("pplae"))
    }

    /**
     * Taps the 跟读 button and builds the activity it started.
     */
    private fun readPage(): Activity = startNext(detailWith("跟读"))

    private fun press(read: Activity, action: Int): ReadFragment {
        // Sends one motion event with the given action straight to the record button, so down, up
        // and cancel can be sent separately to act out a press and hold.
        read.findViewById<View>(R.id.iv_record)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        idle()
        return readFragment(read)
    }

    /**
     * Looked up again after each press, so the caller sees the ReadFragment as it is now.
     */
    private fun readFragment(read: Activity) = (read as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ReadFragment>().single()

    /** Presses without the permission; the system answers [granted], [rationale] when it may ask again. */
    private fun pressAndAnswer(read: Activity, granted: Boolean, rationale: Boolean) {
        // The press must raise DialogHolder's description dialog and a request for RECORD_AUDIO
        // alone.
        press(read, MotionEvent.ACTION_DOWN)
        assertTrue(visibleTexts(DialogHolder.currentDialog!!.requireView()).single().startsWith("录音权限说明"))
        val request = shadowOf(read).lastRequestedPermission
        assertEquals(listOf(RECORD_AUDIO), request.requestedPermissions.toList())
        // The grant and the rationale flag are both set before the result is dispatched, so the
        // callback sees the permission state and the can-ask-again rule of this answer.
        if (granted) shadowOf(read).grantPermissions(RECORD_AUDIO)
        shadowOf(read.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, rationale)
        // As the system answers: through Activity's dispatch, which also ends the request in progress.
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(RECORD_AUDIO))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(if (granted) PERMISSION_GRANTED else PERMISSION_DENIED))
        // Calls Activity's dispatch by reflection, as a real answer would. Afterwards the
        // description dialog must be gone.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, read, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.java, request.requestCode), ClassParameter.from(Intent::class.java, answer))
        idle()
        assertNull(DialogHolder.currentDialog)
    }

    @Test
    fun withoutPermissionTheDescriptionShowsThenDeniedOrRetry() {
        val read = readPage()
        // A denial that may be asked again toasts 未授予录音权限 first and 录音权限已拒绝 last.
        pressAndAnswer(read, granted = false, rationale = true)
        assertTrue(ShadowToast.showedToast("未授予录音权限，您无法使用该功能！"))
        assertEquals("录音权限已拒绝", ShadowToast.getTextOfLatestToast())

        // A permanent denial: the callback is given no can-ask-again rule, so nothing more is shown.
        pressAndAnswer(read, granted = false, rationale = false)
        // Still two toasts: the permanent denial added none.
        assertEquals(2, ShadowToast.shownToastCount())

        // After a grant the page asks for a new long press and replaces its recorder, so the
        // object held before the grant must not be the one in use.
        val sampler = readFragment(read).recorder
        pressAndAnswer(read, granted = true, rationale = false)
        assertEquals("请重新长按录音！", ShadowToast.getTextOfLatestToast())
        assertNotSame(sampler, readFragment(read).recorder)
    }

    /** Robolectric's recorder with a set amplitude (its own leaves getMaxAmplitude at 0). */
    @Implements(MediaRecorder::class)
    class LoudRecorder : ShadowMediaRecorder() {
        @Implementation
        protected fun getMaxAmplitude() = 2000
    }

    @Test
    @Config(shadows = [LoudRecorder::class])
    fun pressAndHoldRecordsIntoTheCacheAndTooShortIsTold() {
        // The microphone hears a steady 0x4040 (16448 of 32767, 84 on the visualizer's scale).
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                /**
                 * Every read succeeds in full, so the recorder never sees a short or failed read.
                 */
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    audioData.fill(0x40.toByte(), offsetInBytes, offsetInBytes + sizeInBytes)
                    return sizeInBytes
                }
            }
        }
        // Granted on the application before the page opens, so the press starts recording without
        // a permission dialog.
        shadowOf(getApplicationContext<android.app.Application>()).grantPermissions(RECORD_AUDIO)
        val read = readPage()
        val page = press(read, MotionEvent.ACTION_DOWN)
        val recorder = shadowOf(page.recordingHelper.value.recorder!!)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        // The output file sits directly in the cache directory, named word- plus digits with an
        // .amr extension, and the view model keeps the same path.
        assertTrue(recorder.outputPath.matches(Regex("${Regex.escape(read.cacheDir.absolutePath)}/word-\\d+\\.amr")))
        assertEquals(recorder.outputPath, page.viewModel.recordingPath)
        val icon = read.findViewById<ImageView>(R.id.iv_record)!!
        // The icon shows record_ic_1 while recording and returns to record_ic_0 after release.
        assertEquals(R.drawable.record_ic_1, shadowOf(icon.drawable).createdFromResId)
        val visualizer = read.findViewById<VisualizerView>(R.id.visualizer)!!
        // The test waits for a non-zero volume before checking that it is exactly 84.
        idle { visualizer.volume > 0 }
        assertEquals(84, visualizer.volume)

        // Loud amplitude polls, one a second from the press: three make a recording.
        idle(2000)
        // Release after the longer hold stops and releases the recorder and keeps the recording.
        // It shows no toast and resets both the icon and the visualizer.
        press(read, MotionEvent.ACTION_UP)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)
        assertTrue(page.viewModel.hasRecording)
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals(R.drawable.record_ic_0, shadowOf(icon.drawable).createdFromResId)
        assertEquals(0, visualizer.volume)

        // Pressed again at once and held one second: two polls are too short.
        press(read, MotionEvent.ACTION_DOWN)
        idle(1000)
        press(read, MotionEvent.ACTION_UP)
        assertEquals("录音时间太短，请重新录音", ShadowToast.getTextOfLatestToast())

        // A press that a parent view takes over ends in a cancel, which stops the recording too.
        val cancelled = shadowOf(press(read, MotionEvent.ACTION_DOWN).recordingHelper.value.recorder!!)
        // The recorder of this press is captured before the cancel, so the check applies to the
        // recording that the cancel ends.
        press(read, MotionEvent.ACTION_CANCEL)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, cancelled.state)
    }
}
