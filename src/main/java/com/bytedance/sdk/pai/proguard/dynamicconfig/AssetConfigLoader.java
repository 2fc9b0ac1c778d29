package com.bytedance.sdk.pai.proguard.dynamicconfig;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bytedance.sdk.pai.proguard.dynamicparser.DynamicModelParser;
import com.bytedance.sdk.pai.utils.AppContextProvider;
import com.bytedance.sdk.pai.utils.IOUtil;
import com.bytedance.sdk.pai.utils.JSON;
import com.bytedance.sdk.pai.utils.StorageUtils;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * 从 assets 目录加载配置文件，解析为 DynamicModel
 */
class AssetConfigLoader {

  /**
   * 尝试从 assets 目录加载配置文件，并解析为 DynamicModel
   *
   * @param context   Android Context
   * @param assetName assets 目录下的配置文件名
   * @return true 表示加载成功, false不合法
   */
  public static boolean loadFromAssets(Context context, @NonNull String assetName) {
    InputStream inputStream = null;
    boolean success = false;
    DynamicModel model = null;

    try {
      // Uses the stored application context when it is set, otherwise the given context.
      AssetManager assetManager = (AppContextProvider.getContext() != null) ? AppContextProvider.getContext().getAssets() : context.getAssets();
      inputStream = assetManager.open(assetName);
      byte[] data = StorageUtils.readStream(inputStream);
      // Decodes with the platform default charset.
      String jsonString = new String(data);
      JSONObject jsonObject = JSON.build(jsonString);
      model = DynamicModelParser.parse(jsonObject);
      success = (model != null);
    } catch (Throwable t) {

    } finally {
      if (inputStream != null) {
        IOUtil.closeIOQuietly(inputStream);
      }
    }

    // 如果解析成功，写入 DynamicConfigManager
    if (success) {
      // Written only when parsing produced a model, so a failed load keeps the current config.
      saveConfig(model);
    }

    return success;
  }

  /**
   * 将 Asset 解析结果写入 DynamicConfigManager
   *
   * @param model 从 Asset 解析出来的 DynamicModel
   */
  private static void saveConfig(DynamicModel model) {
    // A cached model with the same siteId overrides the asset copy; an asset with an empty siteId
    // always writes itself.
    if (model == null) {
      return;
    }

    // 优先取 DynamicConfigCache 中相同 key 的模型
    DynamicModel cachedModel = DynamicConfigCache.getInstance().getModel(model.siteId);

    // 最终写入的模型：优先 cache，其次 asset
    DynamicModel finalModel = (cachedModel != null) ? cachedModel : model;

    // 写入 DynamicConfigManager
    DynamicConfigManager.getInstance().setConfig(finalModel);
  }
}
