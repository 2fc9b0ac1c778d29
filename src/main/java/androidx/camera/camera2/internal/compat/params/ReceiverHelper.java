/*
 * Registers the given DynamicInstallReceiver on a Context for the filter's broadcasts, passing a
 * fixed flags value; nothing here unregisters it.
 */
package androidx.camera.camera2.internal.compat.params;

import android.content.Context;
import android.content.IntentFilter;

import com.kwad.sdk.api.loader.DynamicInstallReceiver;

public final class ReceiverHelper {
    public static void registerReceiver(Context context, DynamicInstallReceiver dynamicInstallReceiver, IntentFilter intentFilter) {
        context.registerReceiver(dynamicInstallReceiver, intentFilter, 2);
    }
}
