package com.alralin.ad.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class AdWebView extends WebView {

    /**
     * Empty marker type: it declares no callbacks, and setOnScrollListener discards the instance
     * it receives.
     */
    public interface ScrollListener {
    }

    /**
     * 滑动监听的外露方法，当前不做任何处理
     */
    public void setOnScrollListener(ScrollListener onScrollListener) {
    }

    /**
     * Declared final and only forwarding, so no subclass can observe scroll changes here, and no
     * listener is notified.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * The only constructor takes an AttributeSet, so the view is built from a layout or with
     * attributes passed explicitly.
     */
    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings adWebSettings = getSettings();
        if (adWebSettings != null) {
            // 禁止保存密码
            adWebSettings.setSavePassword(false);
        }
        // Catching Throwable lets construction finish even if removing an interface fails.
        try {
            // 移除担心有安全隐患的js接口
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable tr) {
            // ignore
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // When the platform handler throws, false is returned, which reports the event as not
        // consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (Throwable e) {
            // ignore
        }
        return false;
    }

    @Override
    public final void reload() {
        try {
            super.reload();
        } catch (Exception e) {
        }
    }

    @Override
    public final void postUrl(String url, byte[] postData) {
        try {
            // The JavaScript setting is applied before the request starts, so the new page loads
            // with the setting that matches its scheme.
            setJavaScriptEnabled(url);
            super.postUrl(url, postData);
        } catch (Exception e) {
        }
    }

    @Override
    public void setNetworkAvailable(boolean networkUp) {
        try {
            super.setNetworkAvailable(networkUp);
        } catch (Exception e) {
        }
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        try {
            super.setWebChromeClient(client);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadUrl(String url) {
        try {
            // Same order as postUrl: pick the JavaScript setting from the URL, then load.
            setJavaScriptEnabled(url);
            super.loadUrl(url);
        } catch (Exception e) {
        }
    }

    @Override
    @TargetApi(19)
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        try {
            setJavaScriptEnabled(url);
            super.loadUrl(url, additionalHttpHeaders);
        } catch (Exception e) {
        }
    }

    @Override
    public final void clearCache(boolean includeDiskFiles) {
        try {
            super.clearCache(includeDiskFiles);
        } catch (Exception e) {
        }
    }

    @Override
    public final void clearHistory() {
        try {
            super.clearHistory();
        } catch (Exception e) {
        }
    }

    @Override
    public final void clearFormData() {
        try {
            super.clearFormData();
        } catch (Exception e) {
        }
    }

    @Override
    public final void goBack() {
        try {
            super.goBack();
        } catch (Exception e) {
        }
    }

    @Override
    public final void goForward() {
        try {
            super.goForward();
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean canGoBack() {
        try {
            return super.canGoBack();
        } catch (Exception e) {
        }
        // A failed check reports no back history, so callers will not try to navigate.
        return false;
    }

    @Override
    public final boolean canGoForward() {
        try {
            return super.canGoForward();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final boolean canGoBackOrForward(int steps) {
        try {
            return super.canGoBackOrForward(steps);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void goBackOrForward(int steps) {
        try {
            super.goBackOrForward(steps);
        } catch (Exception e) {
        }
    }

    @Override
    public final boolean hasOverlappingRendering() {
        // Returning false tells the view system it may apply alpha without an offscreen buffer.
        return false;
    }

    @Override
    public final void stopLoading() {
        try {
            super.stopLoading();
        } catch (Exception e) {
        }
    }

    @Override
    public String getUrl() {
        try {
            return super.getUrl();
        } catch (Exception e) {
        }
        // Callers must handle null, both when no page is loaded and when the platform call fails.
        return null;
    }

    @Override
    public void setBackgroundColor(int color) {
        try {
            super.setBackgroundColor(color);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        try {
            // No setJavaScriptEnabled call here, so the page runs with whatever setting the
            // previous load left.
            super.loadData(data, mimeType, encoding);
        } catch (Exception e) {
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType,
                                    String encoding, String historyUrl) {
        try {
            // The base URL decides the JavaScript setting; a null or empty base leaves the
            // previous setting in place.
            setJavaScriptEnabled(baseUrl);
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } catch (Exception e) {
        }
    }

    @Override
    public int getContentHeight() {
        try {
            return super.getContentHeight();
        } catch (Exception e) {
        }
        // On failure the height falls back to 1 rather than 0.
        return 1;
    }

    @Override
    public final void computeScroll() {
        try {
            super.computeScroll();
        } catch (Exception e) {
        }
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
        }
    }

    @Override
    public void setDownloadListener(DownloadListener listener) {
        try {
            super.setDownloadListener(listener);
        } catch (Exception e) {
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        try {
            super.setWebViewClient(client);
        } catch (Exception e) {
        }
    }

    @Override
    public int getProgress() {
        try {
            return super.getProgress();
        } catch (Exception e) {
        }
        // On failure 100 is returned, so the page looks fully loaded to anything waiting on
        // progress.
        return 100;
    }

    @Override
    public String getOriginalUrl() {
        try {
            String ret = super.getOriginalUrl();
            if ((ret != null) && (ret.startsWith("data:text/html"))) {
                String url = super.getUrl();
                if ((url != null) && (url.startsWith("file://"))) {
                    ret = url;
                }
            }
            return ret;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public final void setLayerType(int layerType, Paint paint) {
        // Throwable is caught here, wider than the Exception used by most wrappers.
        try {
            super.setLayerType(layerType, paint);
        } catch (Throwable tr) {
            // ignore
        }
    }

    private void setJavaScriptEnabled(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            WebSettings settings = getSettings();
            if (settings == null) {
                return;
            }

            if (url.startsWith("file://")) {
                settings.setJavaScriptEnabled(false);
            } else {
                settings.setJavaScriptEnabled(true);
            }
        } catch (Throwable tr) {
        }
    }
}
