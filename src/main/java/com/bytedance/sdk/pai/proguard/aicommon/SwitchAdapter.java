/*
 * Exposes the static SwitchState flag through NetSwitch; enable only ever sets it true, and
 * nothing here clears it.
 */
package com.bytedance.sdk.pai.proguard.aicommon;

import com.bytedance.sdk.pai.proguard.net.NetSwitch;
import com.bytedance.sdk.pai.proguard.switcher.SwitchState;

/**
 * 开关适配器
 */
public class SwitchAdapter implements NetSwitch {

    @Override
    public boolean isEnabled() {
        return SwitchState.isEnabled();
    }

    @Override
    public void enable() {
        SwitchState.setEnabled(true);
    }
}
