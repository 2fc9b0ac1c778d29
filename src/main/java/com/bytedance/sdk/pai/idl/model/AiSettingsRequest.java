package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import java.io.Serializable;

/**
 * 获取业务配置 请求参数
 */
@RpcKeep
public class AiSettingsRequest  implements Serializable {
	/**
	 * An empty request: it has no fields, only the pinned serialVersionUID.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Never read here, but kept like the same reference in every model.
	 */
	private static Class fieldTypeClassRef = e.class;
}
