/*
 * Holds DynamicModel entries keyed by site id, read once from the start-state key-value store. The
 * first getInstance builds the singleton, whose constructor parses the "data" JSON object: each
 * key is a site id and each value is a model. getModel then answers from this in-memory map
 * without touching storage again.
 */
package com.bytedance.sdk.pai.proguard.dynamicconfig;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.pai.proguard.dynamicparser.DynamicModelParser;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.KvStore;
import com.bytedance.sdk.pai.utils.KvStores;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * PAI SDK 动态配置缓存管理器
 */
class DynamicConfigCache {

  /**
   * volatile makes the double-checked locking in getInstance publish a fully constructed cache.
   */
  private static volatile DynamicConfigCache instance;

  // siteId -> DynamicModel 配置缓存
  private final Map<String, DynamicModel> models = new HashMap<>();

  // 本地存储引用
  private final KvStore storage;

  private DynamicConfigCache() {
    this.storage = KvStores.getStartStateStore();
    loadFromStorage();
  }

  /**
   * 获取单例实例
   *
   * @return DynamicConfigCache 实例
   */
  public static DynamicConfigCache getInstance() {
    if (instance == null) {
      synchronized (DynamicConfigCache.class) {
        if (instance == null) {
          instance = new DynamicConfigCache();
        }
      }
    }
    return instance;
  }

  /**
   * 从本地存储加载配置数据到缓存
   * 在初始化时调用，恢复之前保存的配置
   */
  private void loadFromStorage() {
    // Missing, empty or unparsable data leaves the map empty, and no error reaches the caller.
    try {
      String dataJson = storage.getString("data");
      if (TextUtils.isEmpty(dataJson)) {
        return;
      }

      JSONObject dataObject = JSON.build(dataJson);
      if (dataObject == null) {
        return;
      }

      // 遍历所有 siteId 键，解析为 DynamicModel 并存入缓存
      Iterator<String> iterator = dataObject.keys();
      while (iterator.hasNext()) {
        // A bad entry is skipped on its own, so the remaining site ids still load.
        try {
          String siteId = iterator.next();
          JSONObject modelJson = JSON.getJsonObject(dataObject, siteId);
          DynamicModel model = DynamicModelParser.parse(modelJson);
          // Entries with an empty key, or whose model fails to parse, are left out.
          if (!TextUtils.isEmpty(siteId)
              && model != null) {
            models.put(siteId, model);
          }
        } catch (Throwable e) {
          // 跳过无效条目
        }
      }
    } catch (Throwable e) {
      // 加载失败，忽略
    }
  }


  /**
   * 根据 siteId 获取缓存的配置模型
   *
   * @param siteId 站点 ID
   * @return DynamicModel 配置，如果不存在返回 null
   */
  @Nullable
  public DynamicModel getModel(String siteId) {
    // A null or empty site id returns null without a lookup.
    if (TextUtils.isEmpty(siteId)) {
      return null;
    }
    return models.get(siteId);
  }
}
