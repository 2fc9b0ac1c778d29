package unnamed

import android.os.Looper
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAIStartError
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
        // Stays null unless the callback runs, so the false check below also proves that the gate
        // answered.
        var started: Boolean? = null
        PaiSdkGate.ensureStarted { started = it }
        // The gate reports through the main looper, so idling it delivers the callback before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, started)
        assertFalse(PAISdk.isStartSuccess())

        // The gate has initialised the SDK; a second start shows the refusal reason.
        var reason: String? = null
        PAISdk.start { success, msg ->
            assertFalse(success)
            reason = msg
        }
        assertEquals(PAIStartError.ERROR_CONFIG_FILE_PARSE_ERROR, reason)
        assertEquals(4, PAIStartError.code(reason))
        assertFalse(PAISdk.isStartSuccess())
    }
}
