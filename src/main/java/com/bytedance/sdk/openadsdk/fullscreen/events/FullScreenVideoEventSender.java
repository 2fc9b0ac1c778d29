/*
 * Turns full-screen video ad events into Bridge calls. Each method builds an empty argument set
 * and calls the bridge with a fixed event id and a Void result. The ids are the ones
 * FullScreenVideoListenerBridge.dispatchEvent switches on; for example, 131105 reaches
 * onSkippedVideo.
 */
package com.bytedance.sdk.openadsdk.fullscreen.events;

import com.bykv.vk.openvk.api.proto.Bridge;

import valueset.FaceSwapRegistry;

public class FullScreenVideoEventSender {

    private final Bridge bridge;

    public FullScreenVideoEventSender(Bridge bridge) {
        // A null argument is not stored; the registry's default bridge is used in its place.
        this.bridge = bridge == null ? FaceSwapRegistry.DEFAULT_BRIDGE : bridge;
    }

    public void skippedVideo() {
        FaceSwapRegistry builder = FaceSwapRegistry.create(0);
        bridge.call(131105, builder.build(), Void.class);
    }

    public void adShow() {
        FaceSwapRegistry builder = FaceSwapRegistry.create(0);
        bridge.call(131101, builder.build(), Void.class);
    }

    public void videoComplete() {
        FaceSwapRegistry builder = FaceSwapRegistry.create(0);
        bridge.call(131104, builder.build(), Void.class);
    }

    public void adClose() {
        FaceSwapRegistry builder = FaceSwapRegistry.create(0);
        bridge.call(131103, builder.build(), Void.class);
    }

    public void videoBarClick() {
        FaceSwapRegistry builder = FaceSwapRegistry.create(0);
        bridge.call(131102, builder.build(), Void.class);
    }
}
