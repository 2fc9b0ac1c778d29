/*
 * Launches TTDelegateActivity with an app-link request described in intent extras, using the SDK's
 * application context. launchAppLink builds the explicit intent and passes it to startWithRouter,
 * which hands it to a configured AppLinkPolicy or otherwise calls the context's own startActivity.
 */
package com.ss.android.ad.applinksdk.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ss.android.ad.applinksdk.api.AppLinkPolicy
import com.ss.android.ad.applinksdk.core.SdkContext

class TTDelegateActivity : Activity() {
    companion object {
        fun launchAppLink(packageName: String?, modelId: Long, flags: Int) {
            // With no application context there is nothing to launch from, so the call does
            // nothing.
            val context = SdkContext.application ?: return
            val intent = Intent(context, TTDelegateActivity::class.java)
            // This replaces any flags already on the intent; a start from a non-activity context
            // needs FLAG_ACTIVITY_NEW_TASK among them.
            intent.flags = flags
            intent.putExtra("type", 11)
            intent.putExtra("model_id", modelId)
            intent.putExtra("package_name", packageName)
            startWithRouter(intent, context)
        }

        fun startWithRouter(intent: Intent, context: Context) {
            val policy: AppLinkPolicy? = SdkContext.policy
            if (policy != null) {
                policy.startActivity(intent, context)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
