/*
 * Collects device details sent as JSON: hardware, screen, OS and ROM, network and carrier, locale
 * and time zone, and a set of device identifiers. Primitive fields always get a value and read as
 * 0 when unset. The fields marked Nullable use boxed types or may be null, which lets a key be
 * left out of the JSON.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Device implements Serializable {
    private static final long serialVersionUID = 0L;

    public String idfv;

    // 手机类型
    public String model;

    // 运营商编码
    public long carrier;

    @SerializedName("mb_time")
    public String mbTime;

    public String oaid;

    public long type;

    /**
     * Nullable, so the language key can be left unset.
     */
    @Nullable
    public String language;

    // 连接类型
    @SerializedName("conn_type")
    public long connType;

    // 国家代码
    @SerializedName("country_code")
    public String countryCode;

    public String did;

    @SerializedName("open_udid")
    @Nullable
    public String openUdid;

    // 设备厂商
    public String vendor;

    @SerializedName("rom_version")
    public String romVersion;

    // 屏幕高度
    @SerializedName("screen_height")
    public int screenHeight;

    public long os;

    @SerializedName("startup_time")
    public String startupTime;

    // 运营商名
    @SerializedName("carrier_name")
    public String carrierName;

    public String mac;

    // 屏幕宽度
    @SerializedName("screen_width")
    public int screenWidth;

    // 操作系统版本
    @SerializedName("os_version")
    public String osVersion;

    // 编译时间
    @SerializedName("sys_compiling_time")
    public String sysCompilingTime;

    @SerializedName("device_type")
    public String deviceType;

    public long orientation;

    @SerializedName("local_tz_name")
    public String localTzName;

    public String imsi;

    public String imei;

    @SerializedName("android_id")
    public String androidId;

    /**
     * Nullable list, so the skadnetwork_versions key can be left unset.
     */
    @SerializedName("skadnetwork_versions")
    @Nullable
    public List<String> skadnetworkVersions;

    @SerializedName("wifi_mac")
    @Nullable
    public String wifiMac;

    /**
     * cpuNum, authStatus and powerOnTime are boxed Integer so null can mean unknown, where a
     * primitive would force 0.
     */
    @SerializedName("cpu_num")
    @Nullable
    public Integer cpuNum;

    @Nullable
    public String dsaid;

    @SerializedName("phone_name")
    @Nullable
    public String phoneName;

    @SerializedName("auth_status")
    @Nullable
    public Integer authStatus;

    @SerializedName("local_tz_time")
    @Nullable
    public String localTzTime;

    // 磁盘总容量
    @SerializedName("disk_total")
    public long diskTotal;

    // 内存总容量
    @SerializedName("mem_total")
    public long memTotal;

    /**
     * The CAID keys use upper-case JSON names such as CAID_2, unlike the snake-case keys
     * elsewhere.
     */
    @SerializedName("CAID_2")
    public String cAID2;

    @SerializedName("imei_md5")
    public String imeiMd5;

    @Nullable
    public String uuid;

    @SerializedName("CAID_1")
    public String cAID1;

    @SerializedName("power_on_time")
    @Nullable
    public Integer powerOnTime;

    /**
     * Version strings for the CAID_1 and CAID_2 values, each under its own key.
     */
    @SerializedName("CAID_1_Version")
    public String cAID1Version;

    public String ssid;

    @SerializedName("CAID_2_Version")
    public String cAID2Version;

    public Device() {
    }


}
