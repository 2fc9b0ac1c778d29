/*
 * One callback object serves three roles, and its constructor arguments decide how each role
 * behaves. As a codec score provider, it rates a MediaCodecInfo by whether that codec supports the
 * Format held in target. As a future resolver, it hands a completer to a repeating-request waiter
 * or to a YUV-to-JPEG processor, depending on kind. As a listener event, it only null-checks the
 * listener. Each method casts target without checking, so target's type must match the role and
 * kind in use, or a ClassCastException follows.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import analytics.AnalyticsListener;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.regex.Pattern;

import util.ListenerSet;

public final class WorkaroundCallback implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, MediaCodecUtil.ScoreProvider {
    /**
     * Chooses the attachCompleter branch: 0 routes to WaitForRepeatingRequestStart, and any other
     * value routes to YuvToJpegProcessor.
     */
    public final int kind;
    /**
     * Holds the Format for getScore, or the completer owner for attachCompleter; its runtime type
     * must match the role used.
     */
    public final Object target;

    public WorkaroundCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        Pattern profilePattern = MediaCodecUtil.PROFILE_PATTERN;
        // Starts at -1 so that a codec whose capability query throws gets a score below both real
        // outcomes.
        int score = -1;
        try {
            // Gives 1 when the codec supports the format and 0 when it does not; for example,
            // three codecs return 1, 0 or -1 after a failed query.
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // A failed query keeps the score at -1.
        }
        return score;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return WaitForRepeatingRequestStart.attachStartStreamingCompleter((WaitForRepeatingRequestStart) obj, completer);
            // Every kind other than 0 lands here, so an unexpected kind with a non-processor
            // target fails on the cast.
            default:
                return YuvToJpegProcessor.attachCloseCompleter((YuvToJpegProcessor) obj, completer);
        }
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
