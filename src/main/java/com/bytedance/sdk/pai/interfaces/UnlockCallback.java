/*
 * Single callback that reports the outcome of an unlock flow as an isFree flag plus a
 * PAIUnlockModel.
 */
package com.bytedance.sdk.pai.interfaces;

import com.bytedance.sdk.pai.model.PAIUnlockModel;

public interface UnlockCallback {

    void onConfirm(Boolean isFree, PAIUnlockModel config);
}
