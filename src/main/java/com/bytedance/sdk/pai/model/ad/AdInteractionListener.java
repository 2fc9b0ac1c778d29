package com.bytedance.sdk.pai.model.ad;

import android.view.View;

/**
 * 广告交互监听
 */
public interface AdInteractionListener {

    /**
     * 广告被点击
     */
    void onAdClicked(View view);

    /**
     * 广告展示
     */
    void onAdShow();
}
