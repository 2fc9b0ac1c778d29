package logging

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object Logger {

    /**
     * Timber applies this tag only to the next log call on the same thread.
     */
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun debug(message: String) {
        Timber.d(message)
    }
}
