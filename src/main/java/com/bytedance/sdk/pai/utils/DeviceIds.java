package com.bytedance.sdk.pai.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.pai.core.PAIGlobalConfig;

import java.util.UUID;

/**
 * Retrieves device-level identifiers ({@code OAID}, etc.).
 */
public class DeviceIds {
    /**
     * Loaded once, when the class is initialised, from the default store.
     */
    private static String did = KvStores.getDefaultStore().getStringWithDefault("did", null);
    private static boolean enabled;
    private static int counter;

    /**
     * Gets the Android ID that the app can access.
     *
     * @return Android ID
     */
    public static String getAndroidId2() {
        if (!PAIGlobalConfig.getInstance().isCanUseAndroidId()) {
            return PAIGlobalConfig.getInstance().getAndroidId();
        }

        return DeviceInfo.getAndroidId();
    }

    /**
     * Gets the device brand.
     *
     * @return Brand of the device
     */
    public static String getBrand() {
        return DeviceInfo.getBrand();
    }

    /**
     * Gets the version of the operating system (Android)
     *
     * @return OS Version
     */
    public static String getOsVersion() {
        return DeviceInfo.getOsVersion();
    }

    /**
     * Gets the manufacturer of the device
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Returns the OS model.
     *
     * @return OS model
     */
    public static String getModel() {
        return DeviceInfo.getModel();
    }

    public static String getDid2() {
        return DeviceIdentity.getInstance().getDid();
    }

    private static String deviceId;

    /**
     * Gets the device id.
     *
     * @return Device id
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            String s = getAndroidId2();
            if (!TextUtils.isEmpty(s)) {
                deviceId = "ouid_" + s;
            }
        }

        if (TextUtils.isEmpty(deviceId)) {
            String uuid = KvStores.getDefaultStore().getStringWithDefault("uuid", null);
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                KvStores.getDefaultStore().putString2("uuid", uuid);
            }

            if (!TextUtils.isEmpty(uuid)) {
                deviceId = "uuid_" + uuid;
            }
        }

        return deviceId;
    }

    /**
     * Gets the SDK device id.
     *
     * @return Device id
     */
    public static String getSdkDeviceId() {
        return DeviceIdentity.getInstance().getSdkDeviceId();
    }

    private static String oaid = KvStores.getDefaultStore().getStringWithDefault("oaid", null);

    /**
     * Gets the OAID.
     *
     * @return OAID
     */
    public static String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = KvStores.getDefaultStore().getStringWithDefault("oaid", null);
        }
        return oaid == null ? "" : oaid;
    }

    /**
     * Sets the OAID.
     */
    public static void setOaid(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (!id.equals(oaid)) {
            oaid = id;
            KvStores.getDefaultStore().putString2("oaid", oaid);
        }
    }

    /**
     * Gets the device type.
     *
     * @return Device type
     */
    public static int getDeviceType(Context context) {
        return DeviceInfo.getDeviceType(context);
    }

    /**
     * Same rule as setOaid: empty input is ignored, and only a changed value is written to the
     * store.
     */
    public static void setDid(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (!id.equals(did)) {
            did = id;
            KvStores.getDefaultStore().putString2("did", did);
        }
    }
}
