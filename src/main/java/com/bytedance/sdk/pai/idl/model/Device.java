package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.bytedance.rpc.serialize.e;

import ga.c;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public class Device implements Serializable {
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = e.class;

    public String idfv;

    // 手机类型
    public String model;

    // 运营商编码
    public long carrier;

    @c("mb_time")
    public String mbTime;

    public String oaid;

    public long type;

    @Nullable
    public String language;

    // 连接类型
    @c("conn_type")
    public long connType;

    // 国家代码
    @c("country_code")
    public String countryCode;

    public String did;

    @c("open_udid")
    @Nullable
    public String openUdid;

    // 设备厂商
    public String vendor;

    @c("rom_version")
    public String romVersion;

    // 屏幕高度
    @c("screen_height")
    public int screenHeight;

    public long os;

    @c("startup_time")
    public String startupTime;

    // 运营商名
    @c("carrier_name")
    public String carrierName;

    public String mac;

    // 屏幕宽度
    @c("screen_width")
    public int screenWidth;

    // 操作系统版本
    @c("os_version")
    public String osVersion;

    // 编译时间
    @c("sys_compiling_time")
    public String sysCompilingTime;

    @c("device_type")
    public String deviceType;

    public long orientation;

    @c("local_tz_name")
    public String localTzName;

    public String imsi;

    public String imei;

    @c("android_id")
    public String androidId;

    @c("skadnetwork_versions")
    @Nullable
    public List<String> skadnetworkVersions;

    @c("wifi_mac")
    @Nullable
    public String wifiMac;

    /**
     * Boxed Integer so that an unset count stays null instead of 0.
     */
    @c("cpu_num")
    @Nullable
    public Integer cpuNum;

    @Nullable
    public String dsaid;

    @c("phone_name")
    @Nullable
    public String phoneName;

    @c("auth_status")
    @Nullable
    public Integer authStatus;

    @c("local_tz_time")
    @Nullable
    public String localTzTime;

    // 磁盘总容量
    @c("disk_total")
    public long diskTotal;

    // 内存总容量
    @c("mem_total")
    public long memTotal;

    /**
     * Wire keys are upper case with digits; they must be kept exactly as given.
     */
    @c("CAID_2")
    public String cAID2;

    @c("imei_md5")
    public String imeiMd5;

    @Nullable
    public String uuid;

    @c("CAID_1")
    public String cAID1;

    @c("power_on_time")
    @Nullable
    public Integer powerOnTime;

    @c("CAID_1_Version")
    public String cAID1Version;

    public String ssid;

    @c("CAID_2_Version")
    public String cAID2Version;

    public Device() {
    }


}
