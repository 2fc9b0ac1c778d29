/*
 * Runnable that, after a delay, sends one Message with the given what and arg1 to its Handler.
 * schedule posts it, cancel removes it, and run delivers it. Unless keepHandler is set, the
 * handler reference is dropped after run, after cancel, or after a schedule with no positive
 * delay, so the instance cannot post again.
 */
package com.bytedance.sdk.pai.proguard.util;

import android.os.Handler;
import android.os.Message;

public class DelayedMessenger implements Runnable {

    private Handler handler;
    private int what;
    private int arg1;
    private boolean keepHandler;

    private long delayMillis;

    private boolean cancelled;
    private boolean scheduled;

    public DelayedMessenger(Handler handler, long delayMillis, int what, int arg1, boolean keepHandler) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.what = what;
        this.arg1 = arg1;
        this.keepHandler = keepHandler;
    }

    public void schedule(){
        cancelled = false;
        scheduled = true;
        // A delay of zero or less posts nothing and leaves the messenger unscheduled.
        if(delayMillis > 0){
            handler.postDelayed(this,delayMillis);
        } else {
            scheduled = false;
            if(!keepHandler){
                handler = null;
            }
        }
    }

    public void cancel(){
        if(!cancelled) {
            if (delayMillis > 0 && handler != null) {
                handler.removeCallbacks(this);
            }
            cancelled = true;
            scheduled = false;
            if(!keepHandler){
                handler = null;
            }
        }
    }

    @Override
    public void run() {
        if(handler != null) {
            Message msg = handler.obtainMessage(what, arg1, 0);
            msg.sendToTarget();
        }
        if(!keepHandler){
            handler = null;
        }
        scheduled = false;
    }
}
