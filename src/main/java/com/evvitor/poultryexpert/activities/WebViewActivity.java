/*
 * Shows one web page in a WebView under a toolbar whose title comes from the launching intent.
 * onCreate reads the URL, title and optional post data from the intent extras, sets up the
 * WebView, then either loads the URL with a GET or posts the data to it. The back key walks the
 * WebView history before leaving, and the up arrow closes the screen. The activity finishes itself
 * whenever it stops, so it never stays in the back stack once hidden.
 */
package com.evvitor.poultryexpert.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.evvitor.poultryexpert.R;

import java.net.URLEncoder;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class WebViewActivity extends AfterLoginBaseActivity {

    public String url;

    public String title;

    public String postData;

    public WebView webView;

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view);
        this.webView = (WebView) findViewById(R.id.webViewPage);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        // With no extras bundle all three fields stay null; a null title just gives an empty
        // toolbar title.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.url = extras.getString("WEBURL");
            this.title = extras.getString("activityTitle");
            this.postData = extras.getString("keyPostData");
        }
        Toolbar toolbar = this.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(this.title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        WebView webView = this.webView;
        Intrinsics.checkNotNull(webView);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The compatibility mode is a middle ground between always allowing and
        // never allowing insecure subresources on secure pages.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Scripts in pages loaded from file URLs may not reach other files or other origins, even
        // though file access in general is allowed above.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // Any exception in this block, such as a null URL failing its check, is caught and
        // dropped, so the screen stays open with an empty page.
        try {
            String url = this.url;
            Intrinsics.checkNotNull(url);
            // A plain GET runs only without post data; with post data the page is one POST to the
            // same URL.
            String post = this.postData;
            if (post == null || post.length() == 0) {
                webView.loadUrl(url);
            }
            if (post != null) {
                if (post.length() != 0) {
                    Charset charset = Charsets.UTF_8;
                    // The post data is sent URL-encoded as one form field named data; for example
                    // postData "a b" becomes the body "data=a+b", sent as UTF-8 bytes.
                    String postBody = "data=" + URLEncoder.encode(this.postData, "UTF-8");
                    byte[] bytes = postBody.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    webView.postUrl(url, bytes);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Back steps back through the WebView history, and leaves the screen
        // only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = this.webView;
            Intrinsics.checkNotNull(webView);
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        // Other keys, and back with no history left, get the default handling, which for back
        // closes the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The action bar's up arrow closes this screen.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    /**
     * Finishing on stop means switching apps or opening another screen on top ends this one, and
     * its page and history are not kept.
     */
    @Override
    public final void onStop() {
        super.onStop();
        finish();
    }
}
