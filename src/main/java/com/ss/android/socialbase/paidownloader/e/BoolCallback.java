/*
 * A single-method callback that hands one boolean result back to its caller.
 */
package com.ss.android.socialbase.paidownloader.e;

public interface BoolCallback {
    void onResult(boolean result);
}
