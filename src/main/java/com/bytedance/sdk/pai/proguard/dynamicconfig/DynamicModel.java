package com.bytedance.sdk.pai.proguard.dynamicconfig;

/**
 * PAI SDK 动态配置结果类 DTO
 * 只承载数据，无业务逻辑。
 */
public class DynamicModel {

  // 合作方 id
  public String partner;

  // 加密秘钥
  public String secureKey;

  // appId
  public String appId;

  // site_id
  public String siteId;

  @Override
  public String toString() {
    // The output includes secureKey in plain text.
    return "DynamicModel{" +
        "mInitPartner='" + partner + '\'' +
        ", mInitSecureKey='" + secureKey + '\'' +
        ", mInitAppId='" + appId + '\'' +
        ", mInitSiteId='" + siteId + '\'' +
        '}';
  }
}
