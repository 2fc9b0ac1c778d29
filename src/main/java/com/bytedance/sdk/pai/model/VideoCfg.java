/*
 * Holds one integer hardEncode setting, which is 0 until setHardEncode changes it.
 */
package com.bytedance.sdk.pai.model;

public class VideoCfg {
    private int hardEncode = 0;

    public int getHardEncode() {
        return hardEncode;
    }

    public void setHardEncode(int hardEncode) {
        this.hardEncode = hardEncode;
    }
}
