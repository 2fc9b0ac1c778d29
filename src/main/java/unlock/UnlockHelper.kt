package unlock

/**
 * Optional unlock step of the bot chat: the page looks one up in Koin and, without one, lets every
 * message through. Nothing in the app provides one.
 */
interface UnlockHelper {

    /**
     * Runs the unlock flow and reports whether the content is unlocked.
     */
    fun unlock(callback: (Boolean) -> Unit)
}
