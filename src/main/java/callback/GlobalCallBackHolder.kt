package callback

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Where the app may set a listener of all ad events; none is set unless the app sets one.
 */
object GlobalCallBackHolder {
    /**
     * Null unless the app sets it, so a reader must check for null first.
     */
    var globalCallBack: TopOnGlobalCallBack? = null
}
