/*
 * Provides one shared IPAICave, created on first access through a holder class, whose value is
 * always null and which ignores any parameters passed to it.
 */
package com.bytedance.sdk.pai.proguard.cave;

import com.bytedance.sdk.pai.IPAICave;

import java.util.Map;

public class DefaultCave implements IPAICave {

    public static class CaveHolder{
        private static final DefaultCave instance = new DefaultCave();

        public static DefaultCave get() {
            return instance;
        }
    }

    public static DefaultCave getInstance() {
        return CaveHolder.get();
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setParams(Map<String, String> params) {
        // do nothing
    }
}
