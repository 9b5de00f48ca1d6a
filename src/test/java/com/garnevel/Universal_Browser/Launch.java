/*
 * Launches Screen1 under Robolectric and drives it from a text script, printing a readout of the
 * screen after the start and after each step. PageEngine replaces the WebView's loadUrl so that
 * every load also enters the back-forward history, which the back and forward steps rely on. start
 * builds the screen. play turns one step into a click, a key event, an engine callback or a clock
 * advance, then drains the main looper. show reads the box, the loading label, the page and its
 * history, the download queue, the ad log and the latest alert. Screen1Test reuses these helpers.
 */
package com.garnevel.Universal_Browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app's start: Robolectric, the host, launches Screen1 as Android would, then this plays the
 * steps given as -Dsteps="type cats; go; back" and prints what the screen shows after each.
 * Steps: type TEXT, go, back, forward, backkey, progress N, download URL, wait MINUTES.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, shadows = Launch.PageEngine.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Launch {
    /** Stands in for the web engine: each address the WebView is asked to load enters its history. */
    @Implements(WebView.class)
    public static class PageEngine extends ShadowWebView {
        /**
         * super keeps the shadow's record of the last loaded address, and the push is what gives
         * back and forward an earlier or later page to move to.
         */
        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            pushEntryToHistory(url);
        }
    }

    /** Launches Screen1 with the engine reporting each page load's progress, as a successful load does. */
    static Screen1 start() {
        // setup takes the activity through create, start and resume, so Screen1's initialization
        // and property setting have run by the time get returns.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Acts on whichever clients the WebView holds once setup has finished.
        shadowOf(webView(screen)).performSuccessfulPageLoadClientCallbacks();
        return screen;
    }

    static WebView webView(Screen1 screen) {
        return (WebView) screen.Web_Viewer1.getView();
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock forward, so
        // posted clicks and callbacks settle but timers keep waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays one step as the user or the page engine would. */
    static void play(Screen1 screen, String step) {
        // The limit of 2 keeps everything after the first space as one argument, so "type c# &
        // c++" splits into "type" and "c# & c++". A one-word step gets an empty argument.
        String[] words = step.trim().split(" ", 2);
        String argument = words.length > 1 ? words[1].trim() : "";
        ShadowWebView engine = shadowOf(webView(screen));
        switch (words[0]) {
            // Setting the text does not press Go; the screen reads the text only when a go step
            // follows.
            case "type" -> ((EditText) screen.TextBox1.getView()).setText(argument);
            case "go" -> screen.Go.getView().performClick();
            case "back" -> screen.Previous.getView().performClick();
            case "forward" -> screen.Next.getView().performClick();
            case "backkey" -> {
                // Both halves of a press are sent, because Activity acts on the back key when it
                // is released after a tracked press.
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            case "progress" -> {
                WebChromeClient client = engine.getWebChromeClient();
                // Until Go hooks the extension there is no chrome client, so the step does nothing
                // instead of failing; a non-numeric N throws NumberFormatException.
                if (client != null) {
                    client.onProgressChanged(webView(screen), Integer.parseInt(argument));
                }
            }
            case "download" -> {
                if (engine.getDownloadListener() != null) {
                    // Only the url is real. The user agent, disposition and mime type are empty
                    // and the length is zero.
                    engine.getDownloadListener().onDownloadStart(argument, "", "", "", 0);
                }
            }
            // idleFor moves the looper's clock forward by the whole span and fires each timer that
            // falls due on the way; for example, wait 10 passes two five-minute ticks.
            case "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(Long.parseLong(argument)));
            default -> throw new IllegalArgumentException("unknown step: " + step);
        }
        // Drains the work the step posted, so show sees the step's end state.
        idle();
    }

    static ShadowDownloadManager downloads(Screen1 screen) {
        return shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    static int adLoads() {
        // Counts every entry under the ad component's log tag since the test began, so the number
        // only grows.
        return ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").size();
    }

    static String show(Screen1 screen) {
        EditText box = (EditText) screen.TextBox1.getView();
        View label = screen.Label1.getView();
        WebView page = webView(screen);
        // Negative widths are the layout constants for wrap or fill and print as automatic. A
        // percentage width prints as its pixels: 40 percent of a 1080 px screen is 432 px.
        StringBuilder shown = new StringBuilder()
                .append("  TextBox1: text \"").append(box.getText()).append("\", hint \"").append(box.getHint()).append("\"\n")
                .append("  Label1: ").append(label.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                .append(", width ").append(label.getLayoutParams().width < 0 ? "automatic" : label.getLayoutParams().width + " px")
                .append(" of ").append(screen.getResources().getDisplayMetrics().widthPixels).append(" px\n")
                .append("  page: ").append(page.getUrl()).append(", back ").append(page.canGoBack() ? "can act" : "can't act")
                .append(", forward ").append(page.canGoForward() ? "can act" : "can't act").append('\n');
        ShadowDownloadManager downloads = downloads(screen);
        shown.append("  downloads enqueued: ").append(downloads.getRequestCount()).append('\n');
        // Requests are read by index from 0 to count-1, in the order they were enqueued.
        for (int id = 0; id < downloads.getRequestCount(); id++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
            shown.append("    ").append(request.getUri()).append(" -> ").append(request.getDestination()).append('\n');
        }
        shown.append("  ad loads logged: ").append(adLoads()).append('\n');
        // Only the most recent alert is printed; the value is null when no alert has appeared.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null) {
            shown.append("  alert: \"").append(shadowOf(alert).getTitle()).append("\": ").append(shadowOf(alert).getMessage()).append('\n');
        }
        // isFinishing turns true once the activity is asked to finish, which the error alert's
        // button does.
        return shown.append("  app: ").append(screen.isFinishing() ? "ended" : "open").toString();
    }

    @Test
    public void launch() {
        Screen1 screen = start();
        System.out.println("after the start:\n" + show(screen));
        // With no steps property the split yields one empty string, which the blank check skips,
        // so only the start readout prints. play trims each step, so spaces around the semicolons
        // are harmless.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) {
                play(screen, step);
                System.out.println("after \"" + step.trim() + "\":\n" + show(screen));
            }
        }
    }
}
