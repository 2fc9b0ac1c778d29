/*
 * Reads the main and backup play URLs from a JSON object and keeps them both as named fields and
 * as an ordered array.
 */
package app.playback;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PlayUrls {
    public String backupPlayUrl;
    public String mainPlayUrl;
    public String[] urls;

    public final void parseUrls(JSONObject json) {
        // The main URL is added before the backup, and empty values are skipped. A missing key
        // gives an empty string from optString, so urls holds zero, one or two entries.
        ArrayList list = new ArrayList();
        String mainUrl = json.optString("main_play_url");
        this.mainPlayUrl = mainUrl;
        if (!TextUtils.isEmpty(mainUrl)) {
            list.add(this.mainPlayUrl);
        }
        String backupUrl = json.optString("backup_play_url");
        this.backupPlayUrl = backupUrl;
        if (!TextUtils.isEmpty(backupUrl)) {
            list.add(this.backupPlayUrl);
        }
        String[] array = new String[list.size()];
        this.urls = array;
        list.toArray(array);
    }
}
