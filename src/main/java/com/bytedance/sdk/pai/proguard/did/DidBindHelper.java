/*
 * Sends a device id to a /user/bind_did endpoint when it differs from the last bound one, keeping
 * one helper per app id. getInstance creates the helper, which loads the last successfully bound
 * id from the named preferences store. bindDid then checks token state and that id before posting,
 * and on success writes the new id back to the same store. An empty app id throws, so calls must
 * come after it is set.
 */
package com.bytedance.sdk.pai.proguard.did;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.cb.NetCallback;
import com.bytedance.sdk.djx.net.req.NetBuilder;
import com.bytedance.sdk.djx.net.req.NetResponse;
import com.bytedance.sdk.djx.net.req.k.OkPostBuilder;

import java.util.HashMap;
import java.util.Map;

public final class DidBindHelper {
  /**
   * Keyed by app id; the bindDidSpName of the first call for an app id decides which preferences
   * store that helper uses, and names passed later are ignored.
   */
  private static final HashMap<String, DidBindHelper> instances = new HashMap<>();

  private final String did;
  private final SimpleSPUtils spUtils;

  private DidBindHelper(@NonNull String bindDidSpName) {
    this.spUtils = SimpleSPUtils.getInstance(bindDidSpName);
    // Read once here; later successful binds update the store but not this field.
    this.did = spUtils.getString("did");
  }

  public static DidBindHelper getInstance(String appId, String bindDidSpName) {
    if (TextUtils.isEmpty(appId)) {
      throw new RuntimeException("DevInfo.sAppId isEmpty, 请确保 initParamsTask 在 initApplog 之前执行");
    }
    if (TextUtils.isEmpty(bindDidSpName)) {
      throw new RuntimeException("bindDidSpName is null");
    }
    if (!instances.containsKey(appId)) {
      synchronized (DidBindHelper.class) {
        // Checked again inside the lock so two threads racing on the same app id create only one
        // helper.
        if (!instances.containsKey(appId)) {
          instances.put(appId, new DidBindHelper(bindDidSpName));
        }
      }
    }
    return instances.get(appId);
  }

  public void bindDid(@NonNull TokenApiConfig config) {
    // Guards run in this order, each logging and returning: media login, empty token, old token,
    // empty incoming id, and an incoming id equal to the stored one.
    if (TokenManager.getInstance().isMediaLogin()) {
      LGBase.e("DidBindHelper", "bind did return by media login");
      return;
    }
    if (TextUtils.isEmpty(TokenManager.getInstance().getToken())) {
      LGBase.e("DidBindHelper", "bind did return by token null");
      return;
    }
    if (TokenManager.getInstance().isTokenOld()) {
      LGBase.e("DidBindHelper", "bind did return by token old");
      return;
    }
    if (TextUtils.isEmpty(config.did)) {
      LGBase.e("DidBindHelper", "bind did return by bddid null");
      return;
    }
    if (!TextUtils.isEmpty(did) && TextUtils.equals(did, config.did)) {
      LGBase.e("DidBindHelper", "bind did return by bddid bind");
      return;
    }

    // For example, hostWithPath "X" and siteId 5 give "X/user/bind_did?siteid=5".
    final String url = config.hostWithPath + "/user/bind_did?siteid=" + config.siteId;
    NetBuilder postBuilder = (OkPostBuilder) config.postBuilder;
    // Without a post builder in the config nothing is sent and the stored id stays unchanged;
    // otherwise the request goes out form-encoded with a copy of the common params.
    if (postBuilder != null) {
      ((OkPostBuilder) ((OkPostBuilder) postBuilder.url(url))
          .addHeader("Content-Type", "application/x-www-form-urlencoded"))
          .params(copyParams(config.netClientCommonParams))
          .go(new NetCallback() {
            @Override
            public void onNetError(NetBuilder builder, int code, String msg, Throwable tr) {
              super.onNetError(builder, code, msg, tr);
              LGBase.e("DidBindHelper", "bind did: $code, $msg", tr);
            }

            @Override
            public void onNetSuccess(NetBuilder builder, NetResponse resp) {
              super.onNetSuccess(builder, resp);
              LGBase.e("DidBindHelper", "bind did: ${response?.data}");
              // The id is stored only on success, so after a network error the next bindDid call
              // tries again.
              spUtils.put("did", config.did);
            }
          });
    }
  }

  /**
   * Copies into a new map so the request does not share the config's map; null or empty input
   * gives an empty map.
   */
  private Map<String, String> copyParams(Map<String, String> source) {
    Map<String, String> target = new HashMap<>();
    if (source != null && !source.isEmpty()) {
      target.putAll(source);
    }
    return target;
  }
}
