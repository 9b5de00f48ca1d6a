// Stand-in for a third-party web-view extension of the app builder: it reports a WebViewer's
// load progress and the downloads its pages ask for, and downloads files with DownloadManager.
package com.ghostfox.moliata;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;

public class ExtendedWebViewer implements Component {
    private final ComponentContainer container;

    public ExtendedWebViewer(ComponentContainer container) {
        this.container = container;
    }

    /** Hooks the viewer: its load progress fires OnProgressChanged, a download OnDownloadNeeded. */
    public void WebViewer(WebViewer viewer) {
        WebView webView = (WebView) viewer.getView();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnProgressChanged", progress);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                EventDispatcher.dispatchEvent(this, "OnDownloadNeeded", url, mimeType, userAgent, contentDisposition, contentLength));
    }

    /** Enqueues the url into the public Downloads folder, named as given or as guessed. */
    public void DownloadFile(String fileName, String url, String mimeType, String userAgent, String contentDisposition) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String name = fileName.isEmpty() ? URLUtil.guessFileName(url, emptyAsNull(contentDisposition), emptyAsNull(mimeType)) : fileName;
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        if (!userAgent.isEmpty()) {
            request.addRequestHeader("User-Agent", userAgent);
        }
        ((DownloadManager) container.form().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    private static String emptyAsNull(String text) {
        return text.isEmpty() ? null : text;
    }
}
