/*
 * Receives download lifecycle events as separate callbacks, and failures as a message string.
 */
package ad.download

interface AdDownloadListener {
    fun onIdle()
    fun onDownloadPaused()
    fun onDownloadStart()
    fun onDownloadFinished()
    fun onInstalled()
    fun onDownloadFailed(msg: String)
}
