/*
 * Kind-selected callback. Its Function boxes a database's schema version (kind 0) or the number of
 * rows changed by an update or delete statement (other kinds). As a Consumer, it releases the DRM
 * session reference held by shared sample metadata, while its own DRM release does nothing. Its
 * Bundleable.Creator dispatches on a stored rating type to rebuild the matching Rating subclass.
 */
package androidx.room;

import android.os.Bundle;

import androidx.appcompat.graphics.drawable.StringConcat;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.SampleQueue;

import util.Assertions;
import util.Consumer;

public final class RatingFactory implements Function, Bundleable.Creator, DrmSessionManager.DrmSessionReference, Consumer {

    public final int kind;

    public RatingFactory(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int version;
        // The argument's type must match kind: a database for 0 and a statement otherwise.
        switch (this.kind) {
            case 0:
                version = ((SupportSQLiteDatabase) obj).getVersion();
                break;
            default:
                version = ((SupportSQLiteStatement) obj).executeUpdateDelete();
                break;
        }
        return Integer.valueOf(version);
    }

    @Override // util.Consumer
    public final void accept(Object obj) {
        ((SampleQueue.SharedSampleMetadata) obj).drmSessionReference.release();
    }

    /**
     * Empty, so releasing through this instance has no effect.
     */
    @Override // com.google.android.exoplayer2.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        Rating rating;
        // The type key is "0". Types 1, 2 and 3 hand the whole bundle to the PercentageRating,
        // StarRating and ThumbRating creators.
        int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
        if (ratingType != 0) {
            if (ratingType != 1) {
                if (ratingType != 2) {
                    if (ratingType == 3) {
                        rating = (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                    } else {
                        // Any type outside 0 to 3, including -1 for a missing key, throws
                        // IllegalArgumentException.
                        throw new IllegalArgumentException(StringConcat.concat("Unknown RatingType: ", ratingType));
                    }
                } else {
                    rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                }
            } else {
                rating = (Rating) PercentageRating.CREATOR.fromBundle(bundle);
            }
        } else {
            // Heart ratings are decoded here directly: the stored type must be 0, and the rated
            // flag decides between a heart value from field 2 and an unrated HeartRating.
            Assertions.checkArgument(bundle.getInt(HeartRating.keyForField(0), -1) == 0);
            boolean isRated = bundle.getBoolean(HeartRating.keyForField(1), false);
            rating = isRated ? new HeartRating(bundle.getBoolean(HeartRating.keyForField(2), false)) : new HeartRating();
        }
        return rating;
    }
}
