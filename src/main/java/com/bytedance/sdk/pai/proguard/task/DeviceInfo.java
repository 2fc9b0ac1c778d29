/*
 * Reads device and network identifiers (IMEI, SIM and network operator codes, BSSID, MAC address)
 * from Android system services and keeps each one in static volatile fields, so each lookup
 * normally runs once per process. Most getters use double-checked locking on the class monitor: a
 * lock-free fast path on a cached value or a Loaded flag, then a recheck inside synchronized
 * before the real read. Phone-state reads are gated by the privacy controller in PAIGlobalConfig,
 * and wifi and MAC reads by flags the caller passes in. Failures from system calls are swallowed
 * and turned into empty strings, null or fixed default strings.
 */
package com.bytedance.sdk.pai.proguard.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.api.ICommonPrivacyController;
import com.bytedance.sdk.pai.core.PAIGlobalConfig;
import com.bytedance.sdk.pai.utils.AppContextProvider;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceInfo {
    private static volatile String buildTime = null;
    private static volatile String imei = null;
    private static volatile String bssid = null;
    private static volatile String simOperator = "";
    private static volatile TelephonyManager telephonyManagerCache = null;
    private static volatile WifiManager wifiManager = null;
    private static volatile WifiInfo wifiInfo = null;
    private static volatile String mcc = null;
    private static volatile String mnc = null;
    private static volatile String macAddress = null;
    /**
     * The Loaded flags record that a lookup has run even when it produced null or an empty string,
     * so a failed read is not repeated; each is written only inside the class lock and read first
     * on the fast path.
     */
    private static volatile boolean imeiLoaded = false;
    private static volatile boolean macLoaded = false;
    private static volatile boolean bssidLoaded = false;
    private static volatile boolean simOperatorLoaded = false;
    private static volatile boolean operatorLoaded = false;
    /**
     * Set once READ_PHONE_STATE has been seen granted; from then on resolveImei returns the cached
     * IMEI instead of reading again.
     */
    private static volatile boolean permissionChecked = false;
    private static volatile boolean phoneStateAllowed = true;

    /**
     * Resolves TELEPHONY_SERVICE from the app context once; the volatile field makes the instance
     * written inside the lock visible to threads that take the lock-free path.
     */
    public static TelephonyManager getTelephonyManager() {
        if (telephonyManagerCache != null) {
            return telephonyManagerCache;
        }
        synchronized (DeviceInfo.class) {
            if (telephonyManagerCache != null) {
                return telephonyManagerCache;
            }
            telephonyManagerCache = (TelephonyManager) AppContextProvider.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
        }
        return telephonyManagerCache;
    }

    /**
     * The first non-null connection info is kept for the rest of the process, so later calls and
     * getBssid see that snapshot rather than the current connection. With no WifiManager, null is
     * returned and nothing is cached, so the next call tries again.
     */
    public static WifiInfo getWifiInfo() {
        if (wifiInfo != null) {
            return wifiInfo;
        }
        synchronized (DeviceInfo.class) {
            if (wifiInfo != null) {
                return wifiInfo;
            }
            WifiManager wifiManager = getWifiManager();
            if (wifiManager == null) {
                return wifiInfo;
            }
            wifiInfo = wifiManager.getConnectionInfo();
        }
        return wifiInfo;
    }

    /**
     * Build.TIME is a long, so String.valueOf gives its decimal text, e.g. 1500000000000 becomes
     * "1500000000000"; after that the isEmpty check serves the cached string.
     */
    public static String getBuildTime() {
        if (!TextUtils.isEmpty(buildTime)) {
            return buildTime;
        }
        buildTime = String.valueOf(Build.TIME);
        return buildTime == null ? "" : buildTime;
    }

    @SuppressLint("HardwareIds")
    public static String getImei() {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        // An IMEI cached by an earlier call is returned before the controller is consulted;
        // otherwise phone-state use counts as allowed only when a controller exists and permits
        // it.
        ICommonPrivacyController controller = PAIGlobalConfig.privacyController;
        return resolveImei(controller, controller != null && controller.isCanUsePhoneState());
    }

    /**
     * Keeps the fixed default when there is no WifiInfo, when the reported BSSID is null or empty,
     * or when any exception is thrown, so the result is never empty; caching happens in
     * getCachedBssid, not here.
     */
    public static String getBssid() {
        String bssid = "02:00:00:00:00:00";
        try {
            WifiInfo wifiInfo = getWifiInfo();
            if (wifiInfo == null) {
                return bssid;
            }
            bssid = wifiInfo.getBSSID();
            if (TextUtils.isEmpty(bssid)) {
                bssid = "02:00:00:00:00:00";
            }
        } catch (Exception ignored) {
        }
        return bssid;
    }

    public static String getSimOperator() {
        // With phone-state use denied the result is "" whatever is cached, so this check must come
        // before the cache read.
        if (!PAIGlobalConfig.getPrivacyController().isCanUsePhoneState()) {
            return "";
        }
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        if (simOperatorLoaded) {
            return simOperator;
        }
        synchronized (DeviceInfo.class) {
            if (simOperatorLoaded) {
                return simOperator;
            }
            TelephonyManager tm = getTelephonyManager();
            // A missing TelephonyManager returns without setting simOperatorLoaded, so a later
            // call retries the read.
            if (tm == null) {
                return simOperator;
            }
            try {
                simOperator = tm.getSimOperator();

            } catch (Throwable ignored) {
            }
            simOperatorLoaded = true;
        }
        return simOperator;
    }

    public static String getMnc() {
        // For a network operator of "12345", loadOperatorInfo stores MCC "123" and MNC "45"; when
        // no code of at least five characters is found, mnc stays null and "" is returned.
        loadOperatorInfo();
        if (!TextUtils.isEmpty(mnc)) {
            return mnc;
        }
        return "";
    }

    private static WifiManager getWifiManager() {
        if (wifiManager != null) {
            return wifiManager;
        }
        synchronized (DeviceInfo.class) {
            if (wifiManager != null) {
                return wifiManager;
            }
            // Looked up through the application context and cached after the first non-null
            // result.
            wifiManager = (WifiManager) AppContextProvider.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }

    /**
     * Stores getBssid's result, which is never empty, so afterwards getDeviceId's non-empty check
     * on bssid answers later calls without looking at the flags.
     */
    private static String getCachedBssid() {
        if (bssidLoaded) {
            return bssid == null ? "" : bssid;
        }
        synchronized (DeviceInfo.class) {
            if (bssidLoaded) {
                return bssid == null ? "" : bssid;
            }
            bssid = getBssid();
            bssidLoaded = true;
        }
        return bssid == null ? "" : bssid;
    }

    private static void loadOperatorInfo() {
        if (operatorLoaded) {
            return;
        }
        synchronized (DeviceInfo.class) {
            if (operatorLoaded) {
                return;
            }

            String networkOperator = null;
            try {
                // Any failure here, including a null TelephonyManager, leaves networkOperator null
                // so the SIM operator is tried next.
                networkOperator = getTelephonyManager().getNetworkOperator();
            } catch (Throwable ignored) {
            }

            if (TextUtils.isEmpty(networkOperator) || networkOperator.length() < 5) {
                // getSimOperator takes the same class monitor, which is allowed because
                // synchronized is reentrant; it returns "" when phone-state use is denied.
                networkOperator = getSimOperator();
            }

            String mcc = null;
            String mnc = null;
            // Length above four means at least five characters: the first three become mcc and the
            // rest mnc, so "123456" gives "123" and "456".
            if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() > 4) {
                mcc = networkOperator.substring(0, 3);
                mnc = networkOperator.substring(3);
            }

            if (!TextUtils.isEmpty(mcc)) {
                DeviceInfo.mcc = mcc;
            }
            if (!TextUtils.isEmpty(mnc)) {
                DeviceInfo.mnc = mnc;
            }

            // Set even when no code could be parsed, so a device without an operator code is not
            // queried again.
            operatorLoaded = true;
        }
    }

    private static String getCachedMacAddress() {
        if (macLoaded) {
            return macAddress == null ? "" : macAddress;
        }
        synchronized (DeviceInfo.class) {
            if (macLoaded) {
                return macAddress == null ? "" : macAddress;
            }
            macAddress = loadMacAddress();
            macLoaded = true;
        }
        return macAddress == null ? "" : macAddress;
    }

    /**
     * Prefers wlan0, then eth0, then a fixed placeholder string, so the cached MAC address is
     * never empty once loaded.
     */
    private static String loadMacAddress() {
        String mac = readMacAddress("wlan0");
        if (TextUtils.isEmpty(mac)) {
            mac = readMacAddress("eth0");
        }
        if (TextUtils.isEmpty(mac)) {
            mac = "DU:MM:YA:DD:RE:SS";
        }
        return mac;
    }

    private static String resolveImei(ICommonPrivacyController controller, boolean allowPhoneState) {
        // When a controller forbids phone-state use, the controller's own IMEI is returned and
        // written to the cache, even if it is null, and no system read happens.
        if (controller != null && !allowPhoneState) {
            String customImei = controller.getImei();
            imei = customImei;
            return customImei;
        }
        if (imeiLoaded) {
            return imei == null ? "" : imei;
        }
        synchronized (DeviceInfo.class) {
            if (imeiLoaded) {
                return imei == null ? "" : imei;
            }
            // Once the permission grant has been recorded, a later caller reaching this point gets
            // the cached value, with null mapped to "", without another read.
            if (permissionChecked) {
                return imei == null ? "" : imei;
            }

            // only records the grant; the read below runs either way
            if (ContextCompat.checkSelfPermission(AppContextProvider.getContext(),
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                permissionChecked = true;
            }

            TelephonyManager tm = getTelephonyManager();
            // No TelephonyManager: return without setting imeiLoaded, so the next call retries.
            if (tm == null) {
                return imei == null ? "" : imei;
            }
            try {
                // Android O and later read getImei, older releases getDeviceId; a
                // SecurityException or any other failure is swallowed and imeiLoaded is still set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
            } catch (Throwable ignored) {
            }
            imeiLoaded = true;
        }
        return imei == null ? "" : imei;
    }

    /**
     * Returns the cached BSSID whenever one is present, whatever the flags; otherwise it loads it
     * only when both wifi and phone-state use are allowed, and returns null when either is not.
     */
    public static String getDeviceId(boolean canUseWifiState, boolean canUsePhoneState) {
        if (!TextUtils.isEmpty(bssid)) {
            return bssid;
        }
        if (canUseWifiState && canUsePhoneState) {
            return getCachedBssid();
        }
        return null;
    }

    /**
     * Like getDeviceId, a cached MAC address is returned without checking the flag; without wifi
     * permission and no cache the result is "".
     */
    public static String getMacAddress(boolean canUseWifiState) {
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }
        if (!canUseWifiState) {
            return "";
        }
        return getCachedMacAddress();
    }

    /**
     * Takes the first interface whose name matches case-insensitively, or simply the first
     * interface when interfaceName is null. A matching interface with no hardware address ends the
     * search with "". Each byte is written as two uppercase hex digits and a colon, then the
     * trailing colon is removed, so bytes 0x0A and 0xFF give "0A:FF".
     */
    @SuppressLint("NewApi")
    private static String readMacAddress(String interfaceName) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (interfaceName != null && !nif.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte macByte : macBytes) {
                    // %02X on a byte prints its unsigned value, so a byte of -1 becomes "FF".
                    builder.append(String.format("%02X:", macByte));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }
}
