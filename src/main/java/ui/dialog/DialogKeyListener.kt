/*
 * Key listener for a DialogFragment that returns false for every key code, so each key event
 * continues to the dialog's default handling.
 */
package ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

class DialogKeyListener(private val dialog: DialogFragment) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Key events are never consumed here
        return false
    }
}
