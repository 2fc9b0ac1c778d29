/*
 * Network callback for a market-side compliance query. It parses the reply and stores its
 * compliance state and status through the state manager. It then either hands the market url to
 * the market-link handler or falls back to the regular AdLpComplianceManager request. All four
 * fields must be set before the callback fires.
 */
package com.ss.android.paidownloadlib.addownload.compliance;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownload.api.callback.NetworkCallback;
import com.ss.android.paidownloadlib.addownload.DownloadHelper;
import com.ss.android.paidownloadlib.applink.AppLinkHandler;
import com.ss.android.paidownloadlib.utils.JsonUtils;

import org.json.JSONObject;

class CClosure implements NetworkCallback {
   NativeDownloadModel downloadModel;
   Context context;
   Uri uri;
   ComplianceStateManager stateManager;

   @Override
   public void onResponse(String responseText) {
      // An empty reply counts as a failure: it reports 303, starts the regular request and resets
      // the state to 0.
      if (TextUtils.isEmpty(responseText)) {
         ComplianceEventReporter.reportMarketResult(303, this.downloadModel);
         AdLpComplianceManager.getInstance().requestCompliance(this.downloadModel, this.context);
         this.stateManager.updateComplianceState(this.downloadModel, 0);
      } else {
         ComplianceResponse response = ComplianceStateManager.parseResponseFor(this.stateManager, responseText);
         this.stateManager.updateComplianceState(this.downloadModel, response.getComplianceState());
         this.stateManager.setComplianceStatus(this.downloadModel, response.getComplianceStatus());
         boolean isMarketDownload = DownloadHelper.isMarketDownload(response);
         // For a market download, the original uri goes on as market_url. Otherwise 302 is
         // reported and the regular request runs.
         if (isMarketDownload) {
            JSONObject extra = new JSONObject();
            JsonUtils.putSafe(extra, "market_url", this.uri.toString());
            AppLinkHandler.getInstance().handleWebMarketLink(extra, this.context, 2, this.downloadModel, true, null);
         } else {
            ComplianceEventReporter.reportMarketResult(302, this.downloadModel);
            AdLpComplianceManager.getInstance().requestCompliance(this.downloadModel, this.context);
         }

      }
   }

   @Override
   public void onError(Throwable error) {
      // A network error also resets the state to 0 and falls back to the regular request,
      // reporting 305.
      this.stateManager.updateComplianceState(this.downloadModel, 0);
      AdLpComplianceManager.getInstance().requestCompliance(this.downloadModel, this.context);
      ComplianceEventReporter.reportMarketResult(305, this.downloadModel);
   }
}
