/*
 * Pairs an event name with its parameter map and a retry counter that starts at zero.
 */
package app.playback;

import java.util.HashMap;

public final class TrackRecord {
    public HashMap params;
    public String name;
    public int retryCount;

    public TrackRecord(String name, HashMap params) {
        this.name = name;
        this.params = params;
        this.retryCount = 0;
    }
}
