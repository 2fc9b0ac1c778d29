/*
 * Describes one video source: its URL and a backup URL, type, definition label, bitrate, width and
 * height, file hash, size and an expiry value. Each field is exposed through a plain getter and
 * setter with no validation or link between fields.
 */
package com.bytedance.sdk.pai.model;

public class VideoUrl {
    /**
     * url and backupUrl are stored independently; nothing here falls back from one to the other.
     */
    private String url;
    private String videoType;
    private String definition;
    /**
     * The numeric fields are primitives, so a value never set reads as 0 and cannot signal
     * absence.
     */
    private int bitrate;
    private int width;
    private int height;
    private String fileHash;
    private long size;
    /**
     * A raw long with no unit fixed by this class; it is returned exactly as set.
     */
    private long expire;
    private String backupUrl;

    public String getBackupUrl() {
        return backupUrl;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getDefinition() {
        return definition;
    }

    public long getExpire() {
        return expire;
    }

    public String getFileHash() {
        return fileHash;
    }

    public int getHeight() {
        return height;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoType() {
        return videoType;
    }

    public int getWidth() {
        return width;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
