// Stand-in for the app builder's WebViewer: a WebView whose page engine is the host's.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
    private final WebView webView;

    public WebViewer(ComponentContainer container) {
        super(container, new WebView(container.form()));
        webView = (WebView) view;
        // Pages and their links open in this view, not in another app.
        webView.setWebViewClient(new WebViewClient());
    }

    public void HomeUrl(String url) {
        webView.loadUrl(url);
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }

    /** The page's address, or "" before any page. */
    public String CurrentUrl() {
        return webView.getUrl() == null ? "" : webView.getUrl();
    }

    public boolean CanGoBack() {
        return webView.canGoBack();
    }

    public void GoBack() {
        webView.goBack();
    }

    public boolean CanGoForward() {
        return webView.canGoForward();
    }

    public void GoForward() {
        webView.goForward();
    }

    public void ZoomDisplay(boolean shown) {
        webView.getSettings().setDisplayZoomControls(shown);
    }
}
