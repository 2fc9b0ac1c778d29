/*
 * Mutable description of a music track: title, album cover, author name and a long id, with one
 * getter and one setter per field. The id starts at 0 and the strings start as null.
 */
package com.bytedance.sdk.pai.model;

public class Music {
    private String title;
    private String albumCover;
    private String authorName;
    private long musicId;

    public String getAlbumCover() {
        return albumCover;
    }

    public String getAuthorName() {
        return authorName;
    }

    public long getMusicId() {
        return musicId;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setMusicId(long musicId) {
        this.musicId = musicId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
