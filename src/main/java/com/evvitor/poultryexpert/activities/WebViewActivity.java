package com.evvitor.poultryexpert.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.net.URLEncoder;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Shows a page in a WebView, taken from the launching intent's "WEBURL" extra, with the
 * "activityTitle" extra shown as the action bar title.
 */
public final class WebViewActivity extends AfterLoginBaseActivity {

    public String url;

    public String title;

    public String postData;

    public WebView webView;

    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558437);
        this.webView = (WebView) findViewById(2131362637);
        this.toolbar = (Toolbar) findViewById(2131362462);
        // Without extras, url stays null and the null check before loading throws inside the try
        // below, so the screen opens blank instead of crashing.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            this.url = intent.getString("WEBURL");
            this.title = intent.getString("activityTitle");
            this.postData = intent.getString("keyPostData");
        }
        Unit unit = Unit.INSTANCE;
        String str = this.title;
        Toolbar toolbar = this.toolbar;
        // The toolbar must be installed as the support action bar first; otherwise
        // getSupportActionBar() may return null and the check below throws.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setTitle(str);
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        WebView webView2 = this.webView;
        Intrinsics.checkNotNull(webView2);
        webView2.setWebChromeClient(new WebChromeClient());
        WebView webView3 = this.webView;
        Intrinsics.checkNotNull(webView3);
        webView3.getSettings().setAllowFileAccess(true);
        WebView webView4 = this.webView;
        Intrinsics.checkNotNull(webView4);
        webView4.getSettings().setJavaScriptEnabled(false);
        WebView webView5 = this.webView;
        Intrinsics.checkNotNull(webView5);
        webView5.getSettings().setAllowContentAccess(true);
        WebView webView6 = this.webView;
        Intrinsics.checkNotNull(webView6);
        webView6.getSettings().setBuiltInZoomControls(true);
        WebView webView7 = this.webView;
        Intrinsics.checkNotNull(webView7);
        webView7.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebView webView8 = this.webView;
        Intrinsics.checkNotNull(webView8);
        webView8.getSettings().setLoadWithOverviewMode(true);
        WebView webView9 = this.webView;
        Intrinsics.checkNotNull(webView9);
        webView9.getSettings().setUseWideViewPort(true);
        WebView webView10 = this.webView;
        Intrinsics.checkNotNull(webView10);
        // Mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE, a middle ground between always allowing and
        // never allowing insecure subresources on secure pages.
        webView10.getSettings().setMixedContentMode(2);
        WebView webView11 = this.webView;
        Intrinsics.checkNotNull(webView11);
        webView11.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebView webView12 = this.webView;
        Intrinsics.checkNotNull(webView12);
        webView12.getSettings().setAllowFileAccessFromFileURLs(false);
        try {
            WebView webView13 = this.webView;
            Intrinsics.checkNotNull(webView13);
            String url = this.url;
            Intrinsics.checkNotNull(url);
            // A plain GET runs only without post data; with post data the page is one POST to the
            // same URL.
            String post = this.postData;
            if (post == null || post.length() == 0) {
                webView13.loadUrl(url);
            }
            if (post != null) {
                // An empty post string sends no POST, so the page stays as the GET loaded it.
                if (post.length() != 0) {
                    Charset charset = Charsets.UTF_8;
                    // The body is one form field, "data", with the value URL-encoded; for example
                    // "a b&c" becomes "data=a+b%26c".
                    String postBody = "data=" + URLEncoder.encode(this.postData, "UTF-8");
                    WebView webView14 = this.webView;
                    Intrinsics.checkNotNull(webView14);
                    String url2 = this.url;
                    Intrinsics.checkNotNull(url2);
                    byte[] bytes = postBody.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    webView14.postUrl(url2, bytes);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Key code 4 is KEYCODE_BACK: step back through the WebView history, and leave the screen
        // only when there is none.
        if (i == 4) {
            WebView webView = this.webView;
            Intrinsics.checkNotNull(webView);
            if (webView.canGoBack()) {
                WebView webView2 = this.webView;
                Intrinsics.checkNotNull(webView2);
                webView2.goBack();
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // 16908332 is android.R.id.home, the action bar up arrow, which closes this screen.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Finishing on every stop means the page is never kept when the user leaves; coming back
        // means opening it again.
        finish();
    }
}
