package unnamed

import androidx.fragment.app.FragmentActivity
import com.alroren.shelllistening.R
import com.zalratro.module.ai_bot.AiBotFragment

/**
 * The home tab's answer to PaiSdkGate.ensureStarted: once the SDK has started, the bot page goes
 * into the ai_bot_chat container, as HomeFragment does when the SDK was already started; when the
 * start failed, the tab stays as it is.
 */
class AiBotLaunchAction(private val activity: FragmentActivity) : (Boolean) -> Unit {

    override fun invoke(started: Boolean) {
        // The answer arrives later, so a page that is finishing gets no fragment transaction.
        if (!started || activity.isFinishing) {
            return
        }
        // replace, not add, so a repeated start leaves one bot page in the container.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.ai_bot_chat, AiBotFragment())
            .commit()
    }
}
