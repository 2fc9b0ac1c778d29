/*
 * This multi-role callback uses its kind field to pick its behavior. As a Function, it runs a
 * SupportSQLiteStatement insert and boxes the returned row id. As a Bundleable.Creator, it
 * rebuilds an AdPlaybackState for kind 1, or a TrackSelectionOverride for any other kind. As a
 * listener event, it only null-checks the AnalyticsListener.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import analytics.AnalyticsListener;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collections;

import source.TrackGroup;

import trackselection.TrackSelectionOverride;

import util.ListenerSet;

public final class AdBundleCreator implements Function, Bundleable.Creator, ListenerSet.Event {

    public final int kind;

    public AdBundleCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Only kind is kept; the event time and bundleable arguments are discarded.
     */
    public AdBundleCreator(AnalyticsListener.EventTime eventTime, Bundleable bundleable, int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The kind field is ignored here, so every instance performs the insert.
        return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 1:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.keyForField(1));
                AdPlaybackState.AdGroup[] adGroups;
                // A missing ad-group list yields an empty array rather than a failure.
                if (parcelableArrayList == null) {
                    adGroups = new AdPlaybackState.AdGroup[0];
                } else {
                    adGroups = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        // Each entry is itself a Bundle decoded by AdGroup's creator, and array
                        // order follows list order.
                        adGroups[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Missing keys take defaults: field 2 becomes 0, field 3 becomes
                // -9223372036854775807 (one above Long.MIN_VALUE), and field 4 becomes 0 through
                // getInt; the ads id argument is always null.
                return new AdPlaybackState(null, adGroups, bundle.getLong(AdPlaybackState.keyForField(2), 0L), bundle.getLong(AdPlaybackState.keyForField(3), -9223372036854775807L), bundle.getInt(AdPlaybackState.keyForField(4)));
            default:
                // Integer.toString with radix 36 gives the keys "0" and "1"; if the nested bundle
                // or the int array is missing, the getClass call throws NullPointerException.
                Bundle trackGroupBundle = bundle.getBundle(Integer.toString(0, 36));
                trackGroupBundle.getClass();
                TrackGroup trackGroup = (TrackGroup) TrackGroup.CREATOR.fromBundle(trackGroupBundle);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                intArray.getClass();
                // An empty index array becomes an empty list; otherwise indices 0 through length-1
                // of the array are wrapped as a list.
                return new TrackSelectionOverride(trackGroup, intArray.length == 0 ? Collections.emptyList() : new Ints.IntArrayAsList(intArray, 0, intArray.length));
        }
    }

    @Override // util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Both branches perform the same null check, so kind makes no difference to this event.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((AnalyticsListener) obj).getClass();
                return;
        }
    }
}
