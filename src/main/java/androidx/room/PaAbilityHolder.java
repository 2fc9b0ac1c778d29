/*
 * This stateless callback has four roles: it returns a database's attached-database list, and it
 * rebuilds a Timeline.Window from a Bundle. It also turns a voice synthesis response into a code
 * pair, and it tells a player listener that a seek was processed. fromBundle is the substantial
 * path. It reads thirteen keyed window fields plus an optional nested live configuration, fills a
 * default for any missing key, and assembles a new window.
 */
package androidx.room;

import android.os.Bundle;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bytedance.sdk.pai.idl.model.VoiceSynthesisResponse;
import com.bytedance.sdk.pai.idl.net.RpcRetryHandler;
import com.bytedance.sdk.pai.model.tts.DirectIOTTSConnection;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import util.ListenerSet;

public final class PaAbilityHolder implements Function, RpcRetryHandler.ICodeCallback, ListenerSet.Event, Bundleable.Creator {

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getAttachedDbs();
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.keyForField(1));
        // A missing media item bundle leaves the media item null instead of failing.
        MediaItem mediaItem = mediaItemBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(mediaItemBundle) : null;
        // Absent times default to -9223372036854775807, one above Long.MIN_VALUE; durationUs and
        // the live configuration times use the same default.
        long presentationStartTimeMs = bundle.getLong(Timeline.Window.keyForField(2), -9223372036854775807L);
        long windowStartTimeMs = bundle.getLong(Timeline.Window.keyForField(3), -9223372036854775807L);
        long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.keyForField(4), -9223372036854775807L);
        boolean isSeekable = bundle.getBoolean(Timeline.Window.keyForField(5), false);
        boolean isDynamic = bundle.getBoolean(Timeline.Window.keyForField(6), false);
        Bundle liveConfigurationBundle = bundle.getBundle(Timeline.Window.keyForField(7));
        // This object is built only when the nested bundle exists. Its three times default as
        // above, and its two float fields default to -3.4028235E38, which is -Float.MAX_VALUE.
        MediaItem.LiveConfiguration liveConfiguration = liveConfigurationBundle != null
                ? new MediaItem.LiveConfiguration(liveConfigurationBundle.getLong(MediaItem.LiveConfiguration.keyForField(0), -9223372036854775807L),
                liveConfigurationBundle.getLong(MediaItem.LiveConfiguration.keyForField(1), -9223372036854775807L),
                liveConfigurationBundle.getLong(MediaItem.LiveConfiguration.keyForField(2), -9223372036854775807L),
                liveConfigurationBundle.getFloat(MediaItem.LiveConfiguration.keyForField(3), -3.4028235E38f),
                liveConfigurationBundle.getFloat(MediaItem.LiveConfiguration.keyForField(4), -3.4028235E38f)) : null;
        boolean isPlaceholder = bundle.getBoolean(Timeline.Window.keyForField(8), false);
        // The default position, both period indices and the first-period offset all default to 0,
        // so a bare bundle gives a window whose first and last period index are both 0.
        long defaultPositionUs = bundle.getLong(Timeline.Window.keyForField(9), 0L);
        long durationUs = bundle.getLong(Timeline.Window.keyForField(10), -9223372036854775807L);
        int firstPeriodIndex = bundle.getInt(Timeline.Window.keyForField(11), 0);
        int lastPeriodIndex = bundle.getInt(Timeline.Window.keyForField(12), 0);
        long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.keyForField(13), 0L);
        Timeline.Window window = new Timeline.Window();
        // The uid is always FAKE_WINDOW_UID and the manifest argument is always null, since
        // neither is read from the bundle.
        window.set(Timeline.Window.FAKE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
        // set takes no placeholder argument, so the flag read from the bundle is applied
        // afterwards to the returned window.
        window.isPlaceholder = isPlaceholder;
        return window;
    }

    @Override // com.bytedance.sdk.pai.idl.net.RpcRetryHandler.ICodeCallback
    public final Pair getCode(Object obj) {
        // The argument must be a VoiceSynthesisResponse, or the cast fails.
        return DirectIOTTSConnection.toPair((VoiceSynthesisResponse) obj);
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.EventListener) obj).onSeekProcessed();
    }
}
