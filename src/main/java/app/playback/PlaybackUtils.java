/*
 * Static playback helpers for several jobs: measuring a content or file URI, reading an output
 * path from an intent, mapping the quality level to a flag, building session and random ids, and
 * turning JSON arrays of tracking URLs into lists. getQualityFlag and getSessionId both call
 * isInitialized before they reach the shared singletons. As a TrackProvider the class hands out an
 * empty sink for every track, and parseTracking passes each tracking URL array through
 * parseUrlList.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quality.QualityDefaults;
import quality.QualityManager;
import session.SessionManager;
import track.EmptyTrackSink;
import track.TrackIndex;
import track.TrackProvider;
import track.TrackSink;
import util.UriUtils;

public final class PlaybackUtils implements TrackProvider {

    public static String appendSeparated(StringBuilder sb, String first, String second) {
        return android.support.v4.media.a_2.c(sb, first, second);
    }

    public static StringBuilder newBuilder(String text) {
        return androidx.constraintlayout.core.a_2.f(text);
    }

    public static void checkDebugMode() {
        com.apm.insight.g.g.isDebugMode();
    }

    public static void checkDebugModeQuiet() {
        com.apm.insight.g.g.isDebugMode();
    }

    public static void checkSessionConfig() {
        SessionManager.getInstance().settings.getClass();
    }

    public static void verifySessionConfig() {
        SessionManager.getInstance().settings.getClass();
    }

    // Falls back to the other value when one fails the check; NaN when both pass and differ.
    public static double reconcile(double first, double second) {
        if (com.google.common.primitives.a_2.a(first)) {
            return second;
        }
        if (com.google.common.primitives.a_2.a(second)) {
            return first;
        }
        // When neither value fails the check, equal inputs such as (2.0, 2.0) give 2.0, while
        // (2.0, 3.0) gives NaN.
        if (first == second) {
            return first;
        }
        return Double.NaN;
    }

    public static boolean isAsciiLetter(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    public static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static long getUriSize(Context context, Uri uri) {
        // Gives the byte size for content and file URIs. It is 0 for any other scheme, for a null
        // or empty cursor, and for a null size column.
        long size = 0;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // If the cursor has no "_size" column, the index is -1 and the size
                        // stays 0.
                        int columnIndex = cursor.getColumnIndex("_size");
                        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                            size = cursor.getLong(columnIndex);
                        }
                    }
                } finally {
                    // The finally block closes the cursor even when reading the column throws.
                    cursor.close();
                }
            }
        } else if (uri.getScheme().equals("file")) {
            File file = new File(uri.getPath());
            if (file.exists()) {
                // A file URI's length is read straight from disk; a missing file falls through and
                // returns 0.
                return file.length();
            }
        }
        return size;
    }

    public static String getOutputPath(Intent intent) {
        Uri uri = (Uri) intent.getParcelableExtra("output");
        if (uri != null) {
            // Content URIs are kept whole as strings and other URIs are cut down to their path; if
            // the output extra is absent, the result is an empty string.
            return UriUtils.isContentUri(uri.toString()) ? uri.toString() : uri.getPath();
        }
        return "";
    }

    public static int getQualityFlag() {
        if (!isInitialized() || QualityManager.getInstance(null) == null) {
            return QualityDefaults.defaultFlag;
        }
        // A nonzero level maps to 0 and level 0 maps to 1. Before initialization, or when there is
        // no manager, the default flag is used instead.
        return QualityManager.getInstance(null).config.level != 0 ? 0 : 1;
    }

    public static String getSessionId() {
        // Once initialized, the id is the same value that isInitialized tests, turned into text;
        // otherwise the session manager makes a new id.
        if (isInitialized()) {
            return String.valueOf(com.google.gson.internal.f.n);
        }
        return SessionManager.newSessionId();
    }

    public static String generateId(String prefix) {
        StringBuilder sb = new StringBuilder();
        // An empty or null prefix drops both the prefix and its separator, so the id starts with
        // the time.
        if (!TextUtils.isEmpty(prefix)) {
            sb.append(prefix);
            sb.append("T");
        }
        sb.append(Long.toString(System.currentTimeMillis()));
        sb.append("T");
        // The random part ranges from 0 to 65534. For example, prefix "ad" at millis 1000 with a
        // draw of 0.5 gives 32767.5, truncated to 32767, so the id is "adT1000T32767".
        sb.append(Integer.toString((int) (Math.random() * 65535.0d)));
        return sb.toString();
    }

    public static boolean isInitialized() {
        return com.google.gson.internal.f.n > 0;
    }

    // Collects the non-empty entries; out[0] receives the raw source text when given.
    public static ArrayList parseUrlList(JSONArray array, String[] out) {
        // out[0] is cleared first, so a parse that is empty or fails leaves it null.
        if (out.length > 0) {
            out[0] = null;
        }
        try {
            if ((Object) array instanceof String) {
                ArrayList list = new ArrayList();
                String url = (String) (Object) array;
                list.add(url);
                if (out.length > 0) {
                    out[0] = url;
                }
                return list;
            }
            int length = array.length();
            if (length == 0) {
                return null;
            }
            ArrayList list = new ArrayList();
            for (int index = 0; index < length; index++) {
                String url = array.getString(index);
                if (!TextUtils.isEmpty(url)) {
                    list.add(url);
                }
            }
            // An empty array, or one whose entries are all empty, gives null rather than an empty
            // list. For example, ["", "a"] yields [a], with out[0] set to the whole array text.
            if (list.isEmpty()) {
                return null;
            }
            if (out.length > 0) {
                out[0] = array.toString();
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    public static void logDebugMessage(String message) {
        com.apm.insight.g.g.isDebugMode();
    }

    public static void logDebugTag(String tag) {
        com.apm.insight.g.g.isDebugMode();
    }

    public static void logErrorMessage(String message) {
        com.apm.insight.g.g.isDebugMode();
    }

    @Override // track.TrackProvider
    public TrackSink openTrack(int id, int type) {
        // Every call returns a fresh empty sink, whatever the id and type are.
        return new EmptyTrackSink();
    }

    public void parseTracking(JSONObject json) {
        // The opt getters fall back to defaults for missing keys. getJSONArray throws when a list
        // is missing, so each of the three lists is read in its own try, and a missing one does
        // not stop the others.
        json.optLong("id");
        json.optString("log_extra");
        json.optInt("skip_time");
        json.optInt("patch_position");
        json.optInt("duration");
        json.optString("external_url");
        try {
            JSONArray playUrls = json.getJSONArray("play_track_url_list");
            if (playUrls != null) {
                parseUrlList(playUrls, new String[1]);
            }
        } catch (JSONException e) {
        }
        try {
            JSONArray playoverUrls = json.getJSONArray("playover_track_url_list");
            if (playoverUrls != null) {
                parseUrlList(playoverUrls, new String[1]);
            }
        } catch (JSONException e) {
        }
        try {
            JSONArray actionUrls = json.getJSONArray("action_track_url_list");
            if (actionUrls != null) {
                parseUrlList(actionUrls, new String[1]);
            }
        } catch (JSONException e) {
        }
    }

    @Override // track.TrackProvider
    public void setIndex(TrackIndex index) {
    }

    @Override // track.TrackProvider
    public void finish() {
    }
}
