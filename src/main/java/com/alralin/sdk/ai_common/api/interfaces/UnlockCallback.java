/*
 * Reports an unlock flow's outcome together with the resulting unlock model.
 */
package com.alralin.sdk.ai_common.api.interfaces;

import com.alralin.sdk.ai_common.api.model.AIUnlockModel;

public interface UnlockCallback {
    void onConfirm(Boolean isSuccess, AIUnlockModel unlockModel);
}
