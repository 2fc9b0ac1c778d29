/*
 * Holder for logging settings: one nested Exposure object with three integer settings, left null
 * until setExposure is called.
 */
package com.bytedance.sdk.pai.model;

public class LogCfg {

    /**
     * Plain mutable group of three ints, each 0 until set; getExposure returns this object itself,
     * so changes made through it are seen by every holder of the LogCfg.
     */
    public static class Exposure {

        private int feedImageMode;

        private int news;

        private int suduku;

        public int getFeedImageMode() {
            return feedImageMode;
        }

        public int getNews() {
            return news;
        }

        public int getSuduku() {
            return suduku;
        }

        public void setFeedImageMode(int feedImageMode) {
            this.feedImageMode = feedImageMode;
        }

        public void setNews(int news) {
            this.news = news;
        }

        public void setSuduku(int suduku) {
            this.suduku = suduku;
        }
    }

    private Exposure exposure;

    public Exposure getExposure() {
        return exposure;
    }

    public void setExposure(Exposure exposure) {
        this.exposure = exposure;
    }
}
