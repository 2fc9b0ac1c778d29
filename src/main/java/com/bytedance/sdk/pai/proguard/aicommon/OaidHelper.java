/*
 * Gets the device OAID through an asynchronous callback and stores it in DeviceIds from a
 * background executor task. requestOaid registers the callback, handleOaid hands a value to the
 * executor, and the runnable does the store. Each stage ignores empty values, and the callback
 * path swallows every Throwable, so a failed lookup stores nothing.
 */
package com.bytedance.sdk.pai.proguard.aicommon;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.djx.utils.thread.TTExecutor;
import com.bytedance.sdk.djx.utils.thread.TTRunnable;
import com.bytedance.sdk.pai.utils.DeviceIdentity;
import com.bytedance.sdk.pai.utils.DeviceIds;

import oaid.OaidCallback;

public class OaidHelper {

  public static void handleOaid(String oaid) {

    runOnExecutor(oaid);
  }

  private static void runOnExecutor(String oaid) {
    if (!TextUtils.isEmpty(oaid)) {
      TTExecutor.get().executeDefaultTask(new OaidSaveRunnable(oaid));
    }
  }

  public static void requestOaid() {

    try {
      DeviceIdentity.getInstance().registerOaidCallback(new OaidCallback() {

        @Override
        public void onOaidLoaded(@NonNull OaidCallback.OaidResult oaidInfo) {
          try {
            if (!TextUtils.isEmpty(oaidInfo.oaid)) {
              handleOaid(oaidInfo.oaid);
            }
          } catch (Throwable e) {

          }
        }
      });
    } catch (Throwable e) {
    }
  }


  public static class OaidSaveRunnable extends TTRunnable {

    String oaid;

    public OaidSaveRunnable(String oaid) {
      this.oaid = oaid;
    }

    @Override
    public void run() {
      if (!TextUtils.isEmpty(oaid)) {
        DeviceIds.setOaid(oaid);
      }
    }
  }
}
