/*
 * Static pass-throughs for two platform calls: a ContentResolver query driven by a Bundle of query
 * arguments with no cancellation signal, and a MediaPlayer seek that always uses the same fixed
 * mode argument.
 */
package androidx.camera.camera2.internal.compat.params;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

public final class ContentAndMediaHelper {
    public static Cursor queryWithBundle(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static void seekTo(MediaPlayer mediaPlayer, long msec) {
        mediaPlayer.seekTo(msec, 3);
    }
}
