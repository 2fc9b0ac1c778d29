/*
 * Kind-selected callback. Its Function reports whether the database lock is held by the current
 * thread (kind 0), or runs a statement that returns one string (other kinds). Its
 * Bundleable.Creator rebuilds a StarRating for kind 2 and a TrackGroup for every other kind. Its
 * ID3 frame predicate rejects every frame.
 */
package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.StarRating;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import metadata.Id3Decoder;

import source.TrackGroup;

import util.Assertions;
import util.BundleableUtil;

public final class BundleParser implements Function, Bundleable.Creator, Id3Decoder.FramePredicate {

    public final int kind;

    public BundleParser(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Object result;
        // Kind 0 expects a SupportSQLiteDatabase, and other kinds expect a SupportSQLiteStatement;
        // a mismatched argument fails on the cast.
        switch (this.kind) {
            case 0:
                result = Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
                break;
            default:
                result = ((SupportSQLiteStatement) obj).simpleQueryForString();
                break;
        }
        return result;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        int kind = this.kind;
        Bundleable rating = null;
        switch (kind) {
            case 2:
                // The stored rating type must be 2; a missing type reads as -1 and fails this
                // check as well.
                Assertions.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2);
                // The star count defaults to 5 when the key is absent.
                int maxStars = bundle.getInt(StarRating.keyForField(1), 5);
                float starRating = bundle.getFloat(StarRating.keyForField(2), -1.0f);
                // A rating of -1.0, also the default when the key is absent, builds an unrated
                // StarRating; for example, no keys at all give new StarRating(5).
                if (starRating == -1.0f) {
                    rating = new StarRating(maxStars);
                } else {
                    rating = new StarRating(maxStars, starRating);
                    return rating;
                }
                break;
            default:
                // Key "0" holds the format bundles; when it is absent, the group is built with no
                // formats.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List formats = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
                // Key "1" holds the group id, which defaults to an empty string.
                String string = bundle.getString(Integer.toString(1, 36), "");
                return new TrackGroup(string, (Format[]) formats.toArray(new Format[0]));
        }
        return rating;
    }

    @Override // metadata.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Returns false whatever the version or id bytes are, so no frame is ever accepted.
        return false;
    }
}
