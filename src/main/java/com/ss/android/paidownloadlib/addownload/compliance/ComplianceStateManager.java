/*
 * Writes compliance state and status onto a native download model and onto the copy registered
 * under the same click time, keeping both in step. A state of 1 also sets the controllers' link
 * mode to 2, and any other state sets it to 0. A single shared instance offers these writers and a
 * static parse bridge.
 */
package com.ss.android.paidownloadlib.addownload.compliance;

import androidx.annotation.RestrictTo;

import com.ss.android.download.model.NativeDownloadModel;
import com.ss.android.paidownloadlib.addownload.model.DownloadManagerProvider;

public class ComplianceStateManager {
   private static final String TAG = "c";

   /**
    * Static bridge that lets callers such as the network callback reach the private parser.
    */
   public static ComplianceResponse parseResponseFor(ComplianceStateManager manager, String responseText) {
      return manager.parseResponse(responseText);
   }

   private ComplianceStateManager() {
   }

   @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
   public static ComplianceStateManager getInstance() {
      return SingletonHolder.getInstance();
   }

   public void updateComplianceState(NativeDownloadModel model, int state) {
      model.getDownloadModelInfo().setComplianceState(state);
      NativeDownloadModel nativeModel = DownloadManagerProvider.getInstance().getNativeModel(model.getUnfinishedClickTime());
      int linkMode;
      if (1 == state) {
         linkMode = 2;
      } else {
         linkMode = 0;
      }

      if (model.getAdDownloadController() != null) {
         model.getAdDownloadController().setLinkMode(linkMode);
      }

      // The registered copy is skipped when nothing is registered under the click time.
      if (nativeModel != null) {
         nativeModel.getDownloadModelInfo().setComplianceState(state);
         nativeModel.getAdDownloadController().setLinkMode(linkMode);
      }

   }

   /**
    * The same two-copy write as updateComplianceState, without touching the link mode.
    */
   public void setComplianceStatus(NativeDownloadModel model, int status) {
      model.getDownloadModelInfo().setComplianceStatus(status);
      NativeDownloadModel nativeModel = DownloadManagerProvider.getInstance().getNativeModel(model.getUnfinishedClickTime());
      if (nativeModel != null) {
         nativeModel.getDownloadModelInfo().setComplianceStatus(status);
      }

   }

   private ComplianceResponse parseResponse(String responseText) {
      return ComplianceResponse.parse(responseText);
   }

   public static class SingletonHolder {
      private static final ComplianceStateManager INSTANCE = new ComplianceStateManager();

      public static ComplianceStateManager getInstance() {
         return SingletonHolder.INSTANCE;
      }
   }
}
