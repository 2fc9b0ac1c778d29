/*
 * Forwards getId and setData to the SDK instance's cave, or to the DefaultCave singleton when the
 * SDK instance has none.
 */
package com.bytedance.sdk.pai;

import com.bytedance.sdk.pai.proguard.cave.DefaultCave;
import com.bytedance.sdk.pai.proguard.startup.SdkInstance;

import java.util.Map;

/**
 * 关于cave的获取和设置
 */
public class PAICave {
    public static String getId() {
        return resolveCave().getId();
    }

    public static void setData(Map<String, String> data) {
        resolveCave().setData(data);
    }

    /**
     * The cave is resolved anew on each call, so a cave set on the SDK later is used at once.
     */
    private static IPAICave resolveCave() {
        IPAICave cave = SdkInstance.getInstance().getCave();
        if (cave == null) {
            cave = DefaultCave.getInstance();
        }
        return cave;
    }

}
