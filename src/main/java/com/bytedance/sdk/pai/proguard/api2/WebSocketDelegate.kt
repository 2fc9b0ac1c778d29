/*
 * Forwards WebSocket callbacks to a replaceable inner listener. Each override first runs the base
 * listener's handling. It then passes the same arguments on only when forwarding is enabled and a
 * delegate has been set. Otherwise the event is dropped, so no callback is queued or replayed
 * later.
 */
package com.bytedance.sdk.pai.proguard.api2

import com.bytedance.sdk.djx.net.io.ByteString
import com.bytedance.sdk.djx.net.k3.Response
import com.bytedance.sdk.djx.net.k3.WebSocket
import com.bytedance.sdk.djx.net.k3.WebSocketListener

/**
 * WebSocket监听代理，可通过 setEnabled 关闭转发
 */
class WebSocketDelegate : WebSocketListener() {
    /**
     * Null until setDelegate is called, so events arriving before then are discarded.
     */
    private var delegate: WebSocketListener? = null
    /**
     * Starts true, so forwarding works without ever calling setEnabled. Setting it false only
     * stops later callbacks from reaching the delegate; the socket itself is left untouched.
     */
    private var enabled = true

    fun setDelegate(delegate: WebSocketListener) {
        this.delegate = delegate
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onClosed(webSocket: WebSocket?, code: Int, reason: String?) {
        super.onClosed(webSocket, code, reason)
        if (enabled) {
            delegate?.onClosed(webSocket, code, reason)
        }
    }

    override fun onClosing(webSocket: WebSocket?, code: Int, reason: String?) {
        super.onClosing(webSocket, code, reason)
        if (enabled) {
            delegate?.onClosing(webSocket, code, reason)
        }
    }

    override fun onFailure(webSocket: WebSocket?, t: Throwable?, response: Response?) {
        super.onFailure(webSocket, t, response)
        if (enabled) {
            delegate?.onFailure(webSocket, t, response)
        }
    }

    override fun onMessage(webSocket: WebSocket?, text: String?) {
        super.onMessage(webSocket, text)
        if (enabled) {
            delegate?.onMessage(webSocket, text)
        }
    }

    override fun onMessage(webSocket: WebSocket?, bytes: ByteString?) {
        super.onMessage(webSocket, bytes)
        if (enabled) {
            delegate?.onMessage(webSocket, bytes)
        }
    }

    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        super.onOpen(webSocket, response)
        if (enabled) {
            delegate?.onOpen(webSocket, response)
        }
    }
}
