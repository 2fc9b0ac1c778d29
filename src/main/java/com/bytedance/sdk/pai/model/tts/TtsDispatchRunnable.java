/*
 * Runnable that casts its target to StreamIOTTSConnection and calls notifyTimeoutEnd; kind is
 * stored, but every value takes the single default branch.
 */
package com.bytedance.sdk.pai.model.tts;

public final class TtsDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TtsDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void run() {
        switch (kind) {
            default: {
                ((StreamIOTTSConnection) target).notifyTimeoutEnd();
                return;
            }
        }
    }
}
