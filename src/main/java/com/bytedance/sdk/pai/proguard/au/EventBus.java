/*
 * Sends BusEvents through a dedicated HandlerThread, which unwraps each message and hands the
 * event to every registered listener. Delivery happens on that thread, or the loop is re-posted to
 * the main looper when the event asks for it. Messages carry a fixed what code, so the handler
 * ignores any other message. Listeners are kept in a LIFO view of a blocking deque, so the most
 * recently registered listener is called first. The constructor starts the thread, so the handler
 * exists before any post.
 */
package com.bytedance.sdk.pai.proguard.au;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.pai.utils.Logger;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

public class EventBus {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler handler;

    private HandlerThread handlerThread;

    /**
     * asLifoQueue makes add push to the front, so iteration visits the newest listener first.
     */
    private final Collection<BusListener> listeners = Collections.asLifoQueue(new LinkedBlockingDeque<BusListener>());

    private static volatile EventBus instance;

    private EventBus() {
        ensureThread();
    }

    /**
     * Synchronized so that concurrent callers cannot start two threads. A new thread and handler
     * are made only when either one is null.
     */
    public synchronized void ensureThread() {
        if (handler == null || handlerThread == null) {
            handlerThread = new HandlerThread("DJXBus", 5);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Messages without the bus code or without a BusEvent payload are silently
                    // ignored.
                    if (isBusMessage(msg)) {
                        BusEvent event = (BusEvent) msg.obj;
                        dispatchEvent(event);
                    }
                }
            };
        }
    }

    public static EventBus getInstance() {
        if (    instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    private void dispatchEvent(final BusEvent event) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (BusListener listener : listeners) {
                    try {
                        // prepare runs again before every listener. A throw from one listener is
                        // logged, and the loop continues with the next one.
                        event.prepare();
                        listener.onBusEvent(event);
                    } catch (Throwable throwable) {
                        Logger.logWarnWithThrowable("DJXBus", "dpbus handle error: ", throwable);
                    }
                }
            }
        };
        // On the main-thread path the whole listener loop is posted as one runnable; otherwise it
        // runs right away on the bus thread.
        if (event.isMainThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    private boolean isBusMessage(Message message) {
        return message.what == 13145200
                && message.obj instanceof BusEvent;
    }

    public void register(BusListener listener) {
        // Registering the same listener twice keeps a single entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(BusEvent event) {
        Message message = Message.obtain();
        message.what = 13145200;
        message.obj = event;
        handler.sendMessage(message);
    }

    public void postDelayed(BusEvent event, long delayMillis) {
        Message message = Message.obtain();
        message.what = 13145200;
        message.obj = event;
        // The delay is measured from this call; the event is then dispatched like a normal post.
        handler.sendMessageDelayed(message, delayMillis);
    }
}
