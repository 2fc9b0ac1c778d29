package com.bytedance.sdk.pai;

import java.util.Map;

/**
 * Entry point for cave data. PAICave reaches it through the SDK instance.
 */
public interface IPAICave {

    /**
     * 获取cave唯一标识
     * @return 唯一标识
     */
    String getId();

    /**
     * 设定cave数据
     * @param data 数据
     */
    void setData(Map<String, String> data);
}
