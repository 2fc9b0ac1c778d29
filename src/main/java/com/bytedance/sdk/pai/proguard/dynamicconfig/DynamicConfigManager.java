/*
 * Holds the current DynamicModel and exposes its four fields. AssetConfigLoader supplies the model
 * through setConfig. Until then, or after setConfig(null), each getter returns "".
 */
package com.bytedance.sdk.pai.proguard.dynamicconfig;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * PAI 动态配置管理器
 */
public class DynamicConfigManager {

  private static volatile DynamicConfigManager instance;
  private DynamicModel config;

  private DynamicConfigManager() {
  }

  public static DynamicConfigManager getInstance() {
    if (instance == null) {
      synchronized (DynamicConfigManager.class) {
        if (instance == null) {
          instance = new DynamicConfigManager();
        }
      }
    }
    return instance;
  }

  public DynamicModel getConfig() {
    return config;
  }

  public String getPartner() {
    // Reading config into a local keeps the null check and the field read on one object even if
    // setConfig runs in between. A non-null model can still return a null field.
    DynamicModel current = config;
    return (current != null) ? current.partner : "";
  }

  public String getSecureKey() {
    DynamicModel current = config;
    return (current != null) ? current.secureKey : "";
  }

  public String getAppId() {
    DynamicModel current = config;
    return (current != null) ? current.appId : "";
  }

  public String getSiteId() {
    DynamicModel current = config;
    return (current != null) ? current.siteId : "";
  }

  /**
   * 从 assets 目录加载静态动态配置并解析为 DynamicModel
   * @param context   Android Context
   * @param assetName assets 目录下的配置文件名
   */
  public void loadFromAssets(Context context, @NonNull String assetName) {
    // The loader's success flag is dropped, so check getConfig to see whether a model was set.
    AssetConfigLoader.loadFromAssets(context, assetName);
  }


  public void setConfig(DynamicModel config) {
    this.config = config;
  }

}
