// Stand-in for the Dailymotion player SDK's PlayerWebView: a WebView showing Dailymotion's embed page.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Plays a Dailymotion video in its embed page; onPause and onResume are WebView's own.
 */
public class PlayerWebView extends WebView {
    private static final String EMBED_URL = "https://www.dailymotion.com/embed/video/";

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String videoId) {
        getSettings().setJavaScriptEnabled(true);
        loadUrl(EMBED_URL + videoId);
    }
}
