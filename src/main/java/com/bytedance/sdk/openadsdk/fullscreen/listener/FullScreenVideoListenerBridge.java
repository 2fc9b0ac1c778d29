/*
 * Receives bridge calls and passes them on to a full-screen video ad interaction listener. call
 * turns the arguments into a SparseArray, or an empty one when args is null, stores the event id
 * and result class in it, and hands it to dispatchEvent. apply passes an already-built SparseArray
 * straight to dispatchEvent. dispatchEvent reads the id and invokes the matching listener
 * callback.
 */
package com.bytedance.sdk.openadsdk.fullscreen.listener;

import android.util.SparseArray;

import androidx.activity.d;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

import valueset.FaceSwapRegistry;

public class FullScreenVideoListenerBridge implements Bridge, Function {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet valueSet;

    public FullScreenVideoListenerBridge(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        valueSet = FaceSwapRegistry.DEFAULT_VALUES;
    }

    @Override
    public Object apply(Object o) {
        SparseArray<Object> field = (SparseArray<Object>) o;
        return dispatchEvent(field);
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> tClass) {
        // With no listener there is nothing to notify, so the arguments are never turned into a
        // SparseArray.
        if (listener == null) return null;
        SparseArray<Object> field;
        if (args != null) {
            field = args.sparseArray();
        } else {
            field = new SparseArray<>();
        }
        // puts the event id and the result class into the arguments
        d.e(type, field, -99999987, -99999985, tClass);
        Object result = dispatchEvent(field);

        if (result != null) {
            return (T) result;
        } else {
            return null;
        }
    }

    public Object dispatchEvent(SparseArray<Object> field) {
        if (listener == null) return null;
        FaceSwapRegistry helper = new FaceSwapRegistry(field);
        // Reads the event id from the same key that call stores it under. A missing id defaults to
        // 0, which matches no case.
        Integer key = helper.build().intValue(-99999987, 0);
        // Ids outside 131101 to 131105 fall through without calling the listener.
        switch (key) {
            case 131101:
                listener.onAdShow();
                break;
            case 131102:
                listener.onAdVideoBarClick();
                break;
            case 131103:
                listener.onAdClose();
                break;
            case 131104:
                listener.onVideoComplete();
                break;
            case 131105:
                listener.onSkippedVideo();
                break;
        }
        // No callback returns a value, so the result is always null, and call likewise returns
        // null.
        Object result = null;
        return result;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
