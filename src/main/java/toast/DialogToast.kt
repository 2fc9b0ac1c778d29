package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts from any thread; a fragment that is no longer attached shows none.
 */
object DialogToast {

    fun show(context: Context, message: String) {
        // Keeps the application context, so the posted toast holds no activity or dialog.
        val appContext = context.applicationContext
        // Posting to the main looper lets background threads call this. The toast appears after
        // the current main-thread work.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun show(fragment: Fragment, message: String) {
        fragment.context?.let { show(it, message) }
    }
}
