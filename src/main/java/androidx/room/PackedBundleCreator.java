/*
 * Kind-selected callback. Its Function reports whether a database is read-only. Its
 * Bundleable.Creator rebuilds a TrackGroupArray for kind 2 or a VideoSize for any other kind. Its
 * ID3 frame predicate accepts only two frame-id patterns, and Mp3Extractor's ID3_FRAME_PREDICATE
 * field has this type.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Bundleable;

import extractor.Mp3Extractor;

import java.util.ArrayList;

import metadata.Id3Decoder;

import source.TrackGroup;
import source.TrackGroupArray;

import util.BundleableUtil;

import video.VideoSize;

public final class PackedBundleCreator implements Function, Id3Decoder.FramePredicate, Bundleable.Creator {

    public final int kind;

    public PackedBundleCreator(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // kind is ignored here, so every instance answers the same way.
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                TrackGroupArray empty = TrackGroupArray.EMPTY;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // Key "0" holds the track group bundles; when it is absent, the no-argument
                // constructor returns an array with no groups.
                return parcelableArrayList == null ? new TrackGroupArray() : new TrackGroupArray((TrackGroup[]) BundleableUtil.fromBundleList(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
            default:
                int width = bundle.getInt(VideoSize.keyForField(0), 0);
                // The fields are read out of key order. Width comes from field 0, a float from
                // field 3 (default 1.0), then ints from fields 1 and 2 (default 0), passed in that
                // order.
                return new VideoSize(width, bundle.getFloat(VideoSize.keyForField(3), 1.0f), bundle.getInt(VideoSize.keyForField(1), 0), bundle.getInt(VideoSize.keyForField(2), 0));
        }
    }

    // Accepts COMM frames and MLLT frames (any fourth id byte for major version 2).
    @Override // metadata.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        PackedBundleCreator predicate = Mp3Extractor.ID3_FRAME_PREDICATE;
        // The fourth id byte is checked only when majorVersion is not 2. For example, with
        // majorVersion 2, ids 67, 79 and 77 match whatever id3 is, while with majorVersion 3 they
        // match only if id3 is 77.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
