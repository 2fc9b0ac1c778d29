/*
 * Checks under Robolectric that PaiSdkGate reports a failed SDK start and that a later start gives
 * the config-parse refusal. It also checks that TTS config builders hand out configs unaffected by
 * later builder calls, and that a response Result exposes its body's text.
 */
package unnamed

import android.os.Looper
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAIStartError
import com.bytedance.sdk.pai.model.tts.StreamIOTTSConfig
import com.bytedance.sdk.pai.model.tts.StreamOutputTTSConfig
import com.bytedance.sdk.pai.proguard.network.ResponseBody2
import com.bytedance.sdk.pai.proguard.network.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaiSdkGateTest {

    @Test
    fun startWithoutConfigAssetEndsInTheSdksConfigRefusal() {
        var started: Boolean? = null
        PaiSdkGate.ensureStarted { started = it }
        // Runs the main-thread work queued by the gate, so the callback has fired before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, started)
        assertFalse(PAISdk.isStartSuccess())

        // The gate has initialised the SDK; a second start shows the refusal reason.
        var reason: String? = null
        // The reason is asserted right after start returns, so this expects the callback to run
        // synchronously.
        PAISdk.start { success, msg ->
            assertFalse(success)
            reason = msg
        }
        assertEquals(PAIStartError.ERROR_CONFIG_FILE_PARSE_ERROR, reason)
        // Pins the numeric code that PAIStartError maps this reason to.
        assertEquals(4, PAIStartError.code(reason))
        assertFalse(PAISdk.isStartSuccess())
    }

    @Test
    fun aBuiltTtsConfigKeepsItsParamsWhenTheBuilderIsUsedAgain() {
        val ioBuilder = StreamIOTTSConfig.Builder().voiceType("first")
        val ioConfig = ioBuilder.build()
        // Building again with another voice type must leave the earlier config's params unchanged.
        ioBuilder.voiceType("second").build()
        assertEquals("first", ioConfig.params.getString(StreamIOTTSConfig.PARAM_VOICE_TYPE))

        val outBuilder = StreamOutputTTSConfig.Builder().voiceType("first")
        val outConfig = outBuilder.build()
        outBuilder.voiceType("second").build()
        assertEquals("first", outConfig.params.getString(StreamOutputTTSConfig.PARAM_VOICE_TYPE))
    }

    @Test
    fun theBodyStringIsTheBodysText() {
        val body = object : ResponseBody2 {
            override fun contentType() = "application/json"
            // Ten is the character count of the JSON text below.
            override fun contentLength() = 10L
            override fun byteStream() = "{\"code\":0}".byteInputStream()
        }
        assertEquals("{\"code\":0}", Result.newBuilder(200).setBody(body).build().bodyString)
    }
}
