/*
 * Checks Screen1's behaviour through the Robolectric host and step helpers that Launch provides.
 * It covers the layout at start, the ad clock, searching, back and forward through history, the
 * back key, the loading bar, downloads, the error alert, and the form's event and symbol rules.
 * Each test starts its own screen. searched types and submits words in turn, so searched("cats",
 * "dogs") leaves a history of start page, cats, dogs, with dogs shown. Robolectric resets the
 * looper clock, the log and the alerts between tests, so counts such as adLoads start from zero in
 * each test.
 */
package com.garnevel.Universal_Browser;

import static com.garnevel.Universal_Browser.Launch.adLoads;
import static com.garnevel.Universal_Browser.Launch.play;
import static com.garnevel.Universal_Browser.Launch.start;
import static com.garnevel.Universal_Browser.Launch.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34, shadows = Launch.PageEngine.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Screen1Test {
    /**
     * The address that Go builds for the word cats; searched and the history tests compare against
     * it.
     */
    private static final String CATS = "https://www.google.co.in/search?q=cats";
    private static final String DOGS = "https://www.google.co.in/search?q=dogs";

    private static String text(Screen1 screen) {
        return ((EditText) screen.TextBox1.getView()).getText().toString();
    }

    private static String hint(Screen1 screen) {
        return ((EditText) screen.TextBox1.getView()).getHint().toString();
    }

    /**
     * Each word becomes one type step and one go step, so n words add n pages after the start
     * page.
     */
    private static Screen1 searched(String... words) {
        Screen1 screen = start();
        for (String word : words) {
            play(screen, "type " + word);
            play(screen, "go");
        }
        return screen;
    }

    @Test
    public void opensWithEveryComponentInItsContainer() {
        Screen1 screen = start();
        assertFalse(screen.getActionBar().isShowing());
        // The content frame's first child is the screen's own root layout, which holds both
        // arrangements.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFFFF5722, ((ColorDrawable) root.getBackground()).getColor());
        View arrangement = screen.Vertical_Arrangement1.getView();
        assertSame(root, arrangement.getParent());
        // The main arrangement fills the root's height by weight, as the size rule does when
        // filling along a vertical container, while its width is MATCH_PARENT.
        assertEquals(1f, ((LinearLayout.LayoutParams) arrangement.getLayoutParams()).weight, 0);
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        assertTrue(arrangement.getBackground() instanceof BitmapDrawable);
        View bar = screen.Horizontal_Arrangement1.getView();
        assertSame(arrangement, bar.getParent());
        // The height code asks for 8 percent; for example, 8 percent of a 2000 px tall screen is
        // 160 px. Integer division here rounds down the same way the component does.
        assertEquals(screen.getResources().getDisplayMetrics().heightPixels * 8 / 100, bar.getLayoutParams().height);
        EditText box = (EditText) screen.TextBox1.getView();
        assertSame(bar, box.getParent());
        // 82 percent of the screen width, computed the same way as the height above.
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels * 82 / 100, box.getLayoutParams().width);
        assertEquals("Hint for TextBox1", box.getHint().toString());
        // The font size is set in scaled pixels, so its pixel size is 18 times scaledDensity.
        assertEquals(18f * screen.getResources().getDisplayMetrics().scaledDensity, box.getTextSize(), 0.01);
        assertEquals("Go", ((TextView) screen.Go.getView()).getText().toString());
        assertSame(bar, screen.Go.getView().getParent());
        // The loading label starts GONE.
        assertEquals(View.GONE, screen.Label1.getView().getVisibility());
        assertSame(arrangement, screen.Web_Viewer1.getView().getParent());
        // The start address has no scheme; Go leaves it unchanged when nothing was typed.
        assertEquals("www.google.com", webView(screen).getUrl());
        View navigation = screen.Horizontal_Arrangement2.getView();
        assertSame(root, navigation.getParent());
        TextView back = (TextView) screen.Previous.getView();
        assertSame(navigation, back.getParent());
        assertEquals("Back", back.getText().toString());
        assertEquals("Forward", ((TextView) screen.Next.getView()).getText().toString());
        assertEquals(Typeface.BOLD, back.getTypeface().getStyle());
        assertEquals(0xFFFFFFFF, back.getCurrentTextColor());
        assertEquals(0xFF444444, ((ColorDrawable) back.getBackground()).getColor());
        // Components without a view are still bound in the form environment under their symbols.
        assertSame(screen.Clock1, screen.lookupInFormEnvironment(Screen1.SYM_CLOCK1));
        assertSame(screen.ExtendedWebViewer1, screen.lookupInFormEnvironment(Screen1.SYM_EXTENDED_WEB_VIEWER1));
    }

    @Test
    public void initializeEnablesTheClockAtFiveMinutes() {
        start();
        // At 299 s no tick has fired; one more second reaches the 300 s interval and the first ad
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        assertEquals(0, adLoads());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, adLoads());
    }

    @Test
    public void eachTickLoadsAnAd() {
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        // Ten minutes give ticks at 5 and 10 minutes, so two loads.
        play(controller.get(), "wait 10");
        assertEquals(2, adLoads());
        assertTrue(ShadowLog.getLogsForTag("ThunkableAdMobInterstitial").get(1).msg.contains("ca-app-pub-0000000000000000/0000000000"));
        // The screen made anew, as on a change of language, loads one ad a tick, and an ended one none.
        controller.recreate();
        // Had the first screen's clock kept running beside the new one, these five minutes would
        // add two loads instead of one.
        play(controller.get(), "wait 5");
        assertEquals(3, adLoads());
        controller.pause().stop().destroy();
        play(controller.get(), "wait 10");
        // After destroy no clock of either screen ticks, so the count stays at 3.
        assertEquals(3, adLoads());
    }

    @Test
    public void goSearchesForTheTextAndHooksTheExtension() {
        Screen1 screen = searched("cats");
        // After Go the box holds the full address that was loaded, not the typed word.
        assertEquals(CATS, webView(screen).getUrl());
        assertEquals(CATS, text(screen));
        // Go hooks the extension to the viewer, which sets both the chrome client and the download
        // listener.
        assertNotNull(shadowOf(webView(screen)).getWebChromeClient());
        assertNotNull(shadowOf(webView(screen)).getDownloadListener());
        play(screen, "type c# & c++");
        play(screen, "go");
        // Go URL-encodes the text: the space becomes +, # becomes %23, & becomes %26 and each +
        // becomes %2B.
        assertEquals("https://www.google.co.in/search?q=c%23+%26+c%2B%2B", webView(screen).getUrl());
    }

    @Test
    public void goWithAnEmptyBoxOnlyAsksForText() {
        Screen1 screen = start();
        // With nothing typed, Go changes only the hint; no page loads and the address stays as it
        // was.
        play(screen, "go");
        assertEquals("Please type something!", hint(screen));
        assertEquals("www.google.com", text(screen));
        assertEquals("www.google.com", webView(screen).getUrl());
    }

    @Test
    public void backShowsTheEarlierPageUntilThereIsNone() {
        Screen1 screen = searched("cats", "dogs");
        // The history is start page, cats, dogs, so one back shows cats.
        play(screen, "back");
        assertEquals(CATS, webView(screen).getUrl());
        play(screen, "back");
        // The third back finds no earlier page and leaves the start page in place.
        play(screen, "back");
        assertEquals("www.google.com", webView(screen).getUrl());

        // A turn of the device keeps the page and its history.
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        play(controller.get(), "type cats");
        play(controller.get(), "go");
        // Copying the current configuration and changing only the orientation and width gives a
        // turn that configurationChange applies. The page and one step of history must survive it.
        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = turned.screenHeightDp;
        controller.configurationChange(turned);
        assertEquals(CATS, webView(controller.get()).getUrl());
        play(controller.get(), "back");
        assertEquals("www.google.com", webView(controller.get()).getUrl());
    }

    @Test
    public void forwardShowsTheLaterPageUntilThereIsNone() {
        Screen1 screen = searched("cats", "dogs");
        // At the newest page, forward has nothing later and leaves dogs.
        play(screen, "forward");
        assertEquals(DOGS, webView(screen).getUrl());
        play(screen, "back");
        play(screen, "forward");
        assertEquals(DOGS, webView(screen).getUrl());
        assertFalse(webView(screen).canGoForward());
    }

    @Test
    public void backKeyGoesBackAndKeepsTheAppOpen() {
        Screen1 screen = searched("cats", "dogs");
        // The key goes back in history just as the Back button does.
        play(screen, "backkey");
        assertEquals(CATS, webView(screen).getUrl());
        play(screen, "backkey");
        play(screen, "backkey");
        assertEquals("www.google.com", webView(screen).getUrl());
        // Even with no earlier page left, the key does not finish the activity.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loadingBarFollowsTheProgress() {
        Screen1 screen = searched("cats");
        View bar = screen.Label1.getView();
        assertEquals(View.GONE, bar.getVisibility());
        // 40 percent progress shows the label at 40 percent of the screen width.
        play(screen, "progress 40");
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels * 40 / 100, bar.getLayoutParams().width);
        // 0 fails the handler's first check (at least 1), and the label stays as it was, visible.
        play(screen, "progress 0");
        assertEquals(View.VISIBLE, bar.getVisibility());
        // 100 passes the first check but fails the second (below 100), and that is the case that
        // hides the label.
        play(screen, "progress 100");
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aDownloadThePageAsksForIsEnqueued() {
        Screen1 screen = searched("cats");
        play(screen, "download https://example.com/files/report.pdf");
        ShadowDownloadManager downloads = Launch.downloads(screen);
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://example.com/files/report.pdf", request.getUri().toString());
        // The destination's file name comes from the url's last path segment.
        assertEquals("report.pdf", request.getDestination().getLastPathSegment());
    }

    @Test
    public void aFailingHandlerShowsTheErrorAlertThatEndsTheApp() {
        Screen1 screen = searched("cats");
        // DownloadManager.Request accepts only http and https addresses, so a blob: address fails
        // and surfaces as a runtime error alert instead of a download.
        play(screen, "download blob:https://example.com/1");
        assertEquals(0, Launch.downloads(screen).getRequestCount());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("blob:https://example.com/1"));
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The alert alone does not end the app; only its button does, once the looper runs.
        assertFalse(screen.isFinishing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launch.idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eventsReachOnlyTheBoundComponentAndUnboundNamesAreDropped() throws Throwable {
        Screen1 screen = start();
        // A second Button in the navigation bar, not bound under any name in the form.
        Button stranger = new Button(screen.Horizontal_Arrangement2);
        // dispatchEvent checks the component against the one bound to the name, so Go's handler
        // does not run and the hint stays unchanged.
        assertFalse(screen.dispatchEvent(stranger, "Go", "Click", new Object[0]));
        assertEquals("Hint for TextBox1", hint(screen));
        // The bound Go runs Go$Click, which with an empty box sets the hint.
        assertTrue(screen.dispatchEvent(screen.Go, "Go", "Click", new Object[0]));
        assertEquals("Please type something!", hint(screen));

        // A name registered with no bound component leaves the event unhandled.
        EventDispatcher.registerEventForDelegation(screen, "Stranger", "Click");
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
        // Once bound, the name would be handled, were it still registered.
        screen.addToFormEnvironment(new SimpleSymbol("Stranger"), stranger);
        screen.addToFormEnvironment(new SimpleSymbol("Stranger$Click"), screen.Go$Click);
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
    }

    @Test
    public void symbolAppendAndLookupRules() throws Throwable {
        Screen1 screen = start();
        // The pieces join into Go$Click, and the result is the same interned symbol object, not
        // just an equal one.
        assertSame(Screen1.SYM_GO_CLICK, Screen1.symbolAppend(new Object[]{ Screen1.SYM_GO, new SimpleSymbol("$"), Screen1.SYM_CLICK }));
        try {
            // A string where a symbol belongs fails inside symbol->string with WrongType.
            Screen1.symbolAppend(new Object[]{ Screen1.SYM_GO, "Click" });
            throw new AssertionError("a text is not a symbol");
        } catch (WrongType expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("symbol->string"));
        }
        SimpleSymbol unbound = new SimpleSymbol("Nowhere");
        // An unbound name gives the default when one is passed and false otherwise; a bound name
        // ignores the default.
        assertEquals("default", screen.lookupInFormEnvironment(unbound, "default"));
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(unbound));
        assertSame(screen.Go, screen.lookupInFormEnvironment(Screen1.SYM_GO, "default"));
    }
}
