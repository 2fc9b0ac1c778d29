/*
 * Static one-line helpers: a Bundle-argument ContentResolver query over all columns, clearing a
 * requested color space from BitmapFactory options, and turning off Safe Browsing on a WebSettings
 * instance.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;

public final class CompatWorkarounds {
    public static Cursor queryWithBundle(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        // A null projection asks the provider for all columns, and the null cancellation signal
        // means the query cannot be cancelled.
        return contentResolver.query(uri, null, bundle, null);
    }

    /**
     * 解码配置设定首选的颜色空间
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // This mutates the shared options object, so any later decode that reuses these options no
        // longer carries an earlier color space request.
        options.inPreferredColorSpace = null;
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }
}
