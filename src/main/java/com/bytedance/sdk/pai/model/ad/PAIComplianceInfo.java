package com.bytedance.sdk.pai.model.ad;

import java.util.List;

/**
 * Plain holder with public mutable fields for an ad's app details and permission list.
 */
public class PAIComplianceInfo {
    public String appName;
    public String appVersion;
    public String privacyPolicyUrl;
    public String developersName;
    public List<String> permissions;
    public String descUrl;

}
