/*
 * Holds the server-pushed SDK configuration in a lazily created singleton. The first getInstance
 * call builds an empty SettingCfg and subscribes the instance to SettingsCenter. Each settings
 * update parses the features and retry sections into a new SettingCfg, swaps it in, copies two
 * feature values into fields and sends a settings-update event.
 */
package com.bytedance.sdk.pai.proguard.settings;

import androidx.annotation.NonNull;

import com.bytedance.sdk.djx.setting.OnSettingsUpdateListener;
import com.bytedance.sdk.pai.model.FeaturesCfg;
import com.bytedance.sdk.pai.model.RetryCfg;
import com.bytedance.sdk.pai.model.SettingCfg;
import com.bytedance.sdk.pai.model.ev.BESettingUpdate;
import com.bytedance.sdk.pai.proguard.remote.SettingsCenter;
import com.bytedance.sdk.pai.utils.JSON;

import org.json.JSONObject;

/**
 * 管理SDK从服务端下拉的配置。
 */
public class SettingsManager implements OnSettingsUpdateListener {
  
  private static volatile SettingsManager instance;
  /**
   * The defaults 0 and 60 hold until a features section arrives; only applyFeaturesCfg changes
   * them.
   */
  private int didDegrade = 0;
  private int wsIntervalTime = 60;
  private SettingCfg settingCfg;

  private SettingsManager() {
      this.settingCfg = new SettingCfg();
      SettingsCenter.register(this);
  }

  /**
   * Double-checked locking on the volatile field builds only one instance even when threads race
   * on first access.
   */
  public static SettingsManager getInstance() {
    if (instance == null) {
      synchronized (SettingsManager.class) {
        if (instance == null) {
          instance = new SettingsManager();
        }
      }
    }
    return instance;
  }

  public SettingCfg getSettingCfg(){
      return settingCfg;
  }

  public int getDidDegrade() {
    return didDegrade;
  }

  public int getWsIntervalTime(){
    return wsIntervalTime;
  }

  @Override
  public void onSettingsUpdate(boolean fromCache, JSONObject settingsJson) {
    //处理配置更新
    SettingCfg settingCfg = new SettingCfg();
    // A fresh config replaces the old one whole, so values from earlier settings are not merged
    // into it.
    FeaturesCfg featuresCfg = FaceSwapRegistry.INSTANCE.parseFeaturesCfg(JSON.getJsonObject(settingsJson, "features"));
    settingCfg.setFeaturesCfg(featuresCfg);
    RetryCfg retryCfg = FaceSwapRegistry.INSTANCE.parseRetryCfg(settingsJson);
    settingCfg.setRetryCfg(retryCfg);
    updateSettings(settingCfg);
    BESettingUpdate.build().send();

  }

  public void updateSettings(@NonNull SettingCfg settingCfg) {
    this.settingCfg = settingCfg;
    applyFeaturesCfg(settingCfg.getFeaturesCfg());
  }

  private void applyFeaturesCfg(FeaturesCfg featuresCfg) {
    // With no features section, didDegrade and wsIntervalTime keep their previous values even
    // though settingCfg itself has been replaced.
    if (featuresCfg == null) {
      return;
    }
    didDegrade = featuresCfg.getDidDegrade();
    wsIntervalTime = featuresCfg.getWsIntervalTime();
  }

}
