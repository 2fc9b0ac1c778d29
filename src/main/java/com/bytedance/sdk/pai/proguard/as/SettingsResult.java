/*
 * A response type whose data payload is the SettingCfg that SettingsFetcher builds.
 */
package com.bytedance.sdk.pai.proguard.as;

import com.bytedance.sdk.djx.setting.SettingCfg;
import com.bytedance.sdk.pai.proguard.request.PAIResponse;

public class SettingsResult extends PAIResponse<SettingCfg> {
}
