/*
 * Sets the semantic action on a Notification.Action.Builder in place; the builder is not returned,
 * so the caller keeps using its own reference.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;

public final class NotificationActionHelper {
    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
