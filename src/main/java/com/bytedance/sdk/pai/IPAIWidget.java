package com.bytedance.sdk.pai;

import androidx.fragment.app.Fragment;

/**
 * Pai Ui组件，执行体是一个Fragment
 */
public interface IPAIWidget {

    /**
     * 返回内部Fragment
     */
    Fragment getFragment();

    /**
     * 返回内部Fragment
     */
    android.app.Fragment getFragment2();
}
