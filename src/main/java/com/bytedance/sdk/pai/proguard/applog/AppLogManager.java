/*
 * Sets up analytics instances from the AppLog SDK, one per developer app id, and ties device-id
 * delivery to a token rebind. getAppLogInstance maps an id either to the SDK's default instance or
 * to an instance cached in the static instances map, creating that instance on first request. init
 * fills an AppLogInitConfig from the privacy controller and starts the instance. bindDidListener
 * then waits for a device id and passes the caller's newest token config to DidBindHelper.
 * devInfoAppid must be set before init is called, or init throws.
 */
package com.bytedance.sdk.pai.proguard.applog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.commonsdk.api.ICommonPrivacyController;
import com.bytedance.sdk.commonsdk.api.IGetNewTokenApiConfigCallback;
import com.bytedance.sdk.commonsdk.api.utils.AppLogDidUtils;
import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;

import com.bytedance.sdk.pai.proguard.did.DidBindHelper;

import applogpreset.AppLogDefaults;

import java.util.HashMap;

import applogapi.AppLogInitConfig;
import applogapi.AppLogInstance;

public final class AppLogManager
{
    /**
     * Cache of created instances keyed by app id; an empty id is stored under the key
     * "empty_devinfo".
     */
    private static final HashMap<String, AppLogInstance> instances = new HashMap();

    /**
     * An id equal to the default AppLog app id returns the default instance, which never enters
     * the map.
     */
    public static AppLogInstance getAppLogInstance(String appId) {
        if (!TextUtils.isEmpty(appId) && AppLog.getAppId().equals(appId)) {
            return AppLog.getInstance();
        }
        HashMap<String, AppLogInstance> instances = AppLogManager.instances;
        // A new instance is created for an id not yet in the map, or for an empty id unless
        // "empty_devinfo" is the only entry. For example, with a map holding only "empty_devinfo"
        // and appId "", nothing is created and the stored instance is returned.
        if ((instances.isEmpty() || TextUtils.isEmpty(appId) || ((!TextUtils.isEmpty(appId)) && (!instances.containsKey(appId))))
                && !(instances.size() == 1 && (instances.containsKey("empty_devinfo")) && (TextUtils.isEmpty(appId)))) {
            AppLogInstance instance = AppLog.newInstance();
            if (!TextUtils.isEmpty(appId)) {
                instances.put(appId, instance);
            } else {
                instances.put("empty_devinfo", instance);
            }
        }
        return instances.get(TextUtils.isEmpty(appId) ? "empty_devinfo" : appId);
    }

    public static void init(Context context, @NonNull TokenApiConfig tokenApiConfig, @NonNull ICommonPrivacyController controller, boolean mTemplate, @NonNull IGetNewTokenApiConfigCallback callback) {
        if (TextUtils.isEmpty(tokenApiConfig.devInfoAppid)) {
            throw new RuntimeException("DevInfo.sAppId isEmpty, 请确保 initParamsTask 在 initApplog 之前执行");
        }
        AppLogInstance appLogInstance = getAppLogInstance(tokenApiConfig.devInfoAppid);
        // An instance whose app id already matches has been initialized before, and this includes
        // the default instance. A second call therefore returns without reinitializing or binding
        // another listener.
        if (appLogInstance.getAppId().equals(tokenApiConfig.devInfoAppid)) {
            return;
        }
        AppLogInitConfig initConfig = new AppLogInitConfig(tokenApiConfig.devInfoAppid, tokenApiConfig.sdkName);
        initConfig.defaults = AppLogDefaults.DEFAULT;
        initConfig.autoStart = true;
        initConfig.enabled = true;
        // Any Throwable from setting template or the privacy flags is logged, and init still runs
        // with the flags assigned before the failure.
        try {
            initConfig.template = mTemplate;
            initConfig.canUseMac = controller.isCanUseMac();
            initConfig.canUsePhoneState = controller.isCanUsePhoneState();
            initConfig.canUseOaid = controller.isCanUseOAID();
            initConfig.canUseAndroidId = controller.isCanUseAndroidId();
            initConfig.canUseIccid = controller.isCanUseICCID();
            initConfig.canUseSerialNumber = controller.isCanUseSerialNumber();
            initConfig.canUseGaid = controller.isCanUseGAID();
            initConfig.canUseOperatorInfo = controller.isCanUseOperatorInfo();
        } catch (Throwable e) {
            LGBase.e("BaseAppLogManage", "Please use the recommended AppLog version: 6.15.2+, ex =" + e.getMessage());
        }
        // bindDidListener runs after init so the listener is attached to an instance that has
        // started.
        appLogInstance.init(context, initConfig);
        bindDidListener(tokenApiConfig, callback);
    }

    private static void bindDidListener(@NonNull TokenApiConfig tokenApiConfig, @NonNull IGetNewTokenApiConfigCallback callback) {
        AppLogDidUtils appLogDidUtils = AppLogDidUtils.getInstance(tokenApiConfig.devInfoAppid);
        if (appLogDidUtils != null) {
            // No listener is set when AppLogDidUtils has no helper for this id. Only a successful
            // result triggers the rebind. The config is fetched from callback at that moment,
            // while the helper is keyed by the original config's app id and bindDidSpName.
            appLogDidUtils.setDidListener(AppLogManager.getAppLogInstance(tokenApiConfig.devInfoAppid), new AppLogDidUtils.Callback() {
                // com.bytedance.sdk.commonsdk.api.utils.AppLogDidUtils.Callback
                @Override
                public void onDidResult(boolean success) {
                    if (success) {
                        TokenApiConfig currentTokenApiConfig = callback.getNewTokenApiConfig();
                        TokenApiConfig oldTokenApiConfig = tokenApiConfig;
                        DidBindHelper
                                .getInstance(oldTokenApiConfig.devInfoAppid, oldTokenApiConfig.bindDidSpName)
                                .bindDid(currentTokenApiConfig);
                    }
                }
            });
        }
    }
}
