package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.zalratro.module.ai_bot.PrivacyController
import org.koin.java.KoinJavaComponent

/**
 * The AI-bot area's hold on the PAI SDK: starts it once for the whole app and keeps the values the
 * bot page reads (statusText: the bot id; isStarted: whether the page blocks its back button;
 * subtitleText: the page title; hintText: the Android id handed to the SDK's privacy controller).
 */
object PaiSdkGate {

    /**
     * The SDK's config asset, the name PAISdk.init hands to its dynamic-config check. No such
     * asset ships with the app, so the SDK refuses to start.
     */
    const val CONFIG_NAME = "paisdk_config.json"

    val statusText = MutableLiveData<String>()
    val isStarted = MutableLiveData<Boolean>()
    val subtitleText = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Guards init only. start is called again on every call until it succeeds.
     */
    private var initialized = false

    /**
     * Reports at once when the SDK has started; otherwise initialises it (the first time only),
     * starts it and reports the SDK's answer on the main thread. A failed start may be retried
     * by a later call.
     */
    fun ensureStarted(callback: (Boolean) -> Unit) {
        // When the SDK is already started, the result is reported within this call, not through
        // the handler.
        if (PAISdk.isStartSuccess()) {
            callback(true)
            return
        }
        if (!initialized) {
            val application = KoinJavaComponent.get(Application::class.java)
            val config = PAISdkConfig.Builder()
                .privacyController(PrivacyController())
                .build()
            PAISdk.init(application, CONFIG_NAME, config)
            // Set only after init returns, so an init that throws is tried again on the next call.
            initialized = true
        }
        // Posting moves the SDK's answer onto the main thread, where callers touch views. The
        // second argument is ignored.
        PAISdk.start { success, _ ->
            mainHandler.post { callback(success) }
        }
    }
}
