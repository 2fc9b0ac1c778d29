/*
 * Bundles what an ad-generation request describes: the slot, ad type, app, device, network, user
 * and display settings, each held as its own model type. All thirteen fields are object references
 * that start null, so a caller fills in only the ones it needs.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;

/**
 * Mag 广告：广告生成
 */
@RpcKeep
public class AiMockRequest  implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = e.class;

	/**
	 * 广告位
	 */
	@c("Adslot")
	public Adslot adslot;
	/**
	 * 广告类型
	 */
	@c("Adtype")
	public Adtype adtype;
	/**
	 * App
	 */
	@c("App")
	public App app;
	/**
	 * 运营商
	 */
	@c("CarrierType")
	public CarrierType carrierType;
	/**
	 * 设备连接类型
	 */
	@c("ConnectionT")
	public ConnectionT connectionT;
	/**
	 * Device
	 */
	@c("Device")
	public Device device;
	/**
	 * 设备类型
	 */
	@c("DeviceType")
	public DeviceType deviceType;
	@c("Gender")
	public Gender gender;
	/**
	 * 交互方式
	 */
	@c("InteractionType")
	public InteractionType interactionType;
	/**
	 * 屏幕方向
	 */
	@c("Orientation")
	public Orientation orientation;
	/**
	 * 操作系统
	 */
	@c("OsType")
	public OsType osType;
	/**
	 * 广告展示类型
	 */
	@c("Pos")
	public Pos pos;
	/**
	 * User
	 */
	@c("User")
	public User user;
}
