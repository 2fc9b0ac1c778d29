/*
 * Mutable image description with a main url, width, height and uri, plus an optional list of
 * backup URLs that can be built up one at a time or replaced as a whole.
 */
package com.bytedance.sdk.pai.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Image {
    private String url;
    private int width;
    private int height;
    private String uri;
    /**
     * Stays null until addBackupUrl receives a non-empty URL or setBackupUrls is called.
     */
    private List<String> backupUrls;

    /**
     * Skips null or empty strings via TextUtils.isEmpty and creates the list lazily. After
     * setBackupUrls, additions append to the caller's own list, and a list passed in that cannot
     * be modified makes this add throw.
     */
    public void addBackupUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (backupUrls == null) {
                backupUrls = new ArrayList<>();
            }
            backupUrls.add(url);
        }
    }

    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public int getHeight() {
        return height;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }


}
