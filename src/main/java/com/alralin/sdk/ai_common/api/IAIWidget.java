/*
 * Exposes a chat widget as either a framework or AndroidX Fragment.
 */
package com.alralin.sdk.ai_common.api;

import androidx.fragment.app.Fragment;

/**
 * @Note 控件接口
 */
public interface IAIWidget {
    android.app.Fragment getFragment2();

    Fragment getFragment();
}
