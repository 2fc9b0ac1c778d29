/*
 * Groups a primary and a backup set of play URLs together.
 */
package app.playback;

public final class PlayUrlPair {
    public PlayUrls backup;
    public PlayUrls primary;
}
