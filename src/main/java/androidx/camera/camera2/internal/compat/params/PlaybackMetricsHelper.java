/*
 * Sets the stream type on a PlaybackMetrics.Builder in place; building the metrics stays with the
 * caller.
 */
package androidx.camera.camera2.internal.compat.params;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }
}
