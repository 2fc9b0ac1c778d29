/*
 * Handler that forwards each message, on its Looper's thread, to a listener held only by weak
 * reference, so the handler does not keep the listener alive.
 */
package com.bytedance.sdk.pai.proguard.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MessageHandler extends Handler {

    public interface MessageListener {

        void onMessage(Message message);
    }

    WeakReference<MessageListener> listenerRef;


    public MessageHandler(Looper looper, MessageListener listener) {
        super(looper);
        this.listenerRef = new WeakReference<MessageListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        // Messages that arrive after the listener was collected are dropped.
        if (listener != null && msg != null) {
            listener.onMessage(msg);
        }
    }
}
