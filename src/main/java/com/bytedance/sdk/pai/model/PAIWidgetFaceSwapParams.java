/*
 * Groups the face-swap templates, given to the constructor, with an optional listener. The
 * template list is kept as passed, not copied, so later changes by the caller show through
 * getTemplates().
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.pai.interfaces.IPAFaceSwapListener;

import java.util.List;

public class PAIWidgetFaceSwapParams {
    List<PAIFaceSwapTplCfg> templates;
    IPAFaceSwapListener listener;

    public PAIWidgetFaceSwapParams(List<PAIFaceSwapTplCfg> templates) {
        this.templates = templates;
    }

    public IPAFaceSwapListener getListener() {
        return listener;
    }

    public List<PAIFaceSwapTplCfg> getTemplates() {
        return templates;
    }

    public void setListener(IPAFaceSwapListener listener) {
        this.listener = listener;
    }
}
