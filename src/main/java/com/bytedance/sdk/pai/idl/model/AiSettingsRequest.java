/*
 * Request for business settings; with no instance fields, Gson writes it as an empty JSON object.
 */
package com.bytedance.sdk.pai.idl.model;

import java.io.Serializable;

/**
 * 获取业务配置 请求参数
 */
public class AiSettingsRequest  implements Serializable {
	private static final long serialVersionUID = 0L;
}
