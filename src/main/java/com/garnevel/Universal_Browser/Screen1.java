/*
 * Builds and runs a one-screen web browser form on the App Inventor runtime. The form has a search
 * box with a Go button, a web viewer with Back and Forward buttons, a label that grows as a
 * loading bar, and an interstitial ad that a clock reloads. The constructor wraps every handler
 * and property thunk in a ModuleMethod. run(ctx) then does one of two things: in REPL mode it
 * applies properties and adds components at once, and otherwise it queues handlers, events,
 * components and deferred thunks in the form's lists and environment. $define drains those queues
 * in a fixed order. dispatchEvent later routes each event to the handler bound under the
 * component-and-event name.
 */
package com.garnevel.Universal_Browser;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import gnu.mapping.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
    /**
     * The running form instance. run(ctx) resets it to null, and $define sets it to this only
     * after run returns.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument thunks, assigned in the constructor. Because they are static, each new Screen1
     * overwrites them, and run(ctx) reads whichever set was built last. The ...ReplThunk entries
     * are handed to addComponentWithinRepl and the plain ones are queued through addToComponents.
     * nullThunk is queued as the value thunk of *the-null-value*, and screenPropertiesThunk is
     * wrapped in a Promise for the post-creation list.
     */
    static ModuleMethod nullThunk = null;
    static ModuleMethod goThunk = null;
    static ModuleMethod label1ReplThunk = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod webViewer1ReplThunk = null;
    static ModuleMethod webViewer1Thunk = null;
    static ModuleMethod horizontalArrangement2ReplThunk = null;
    static ModuleMethod horizontalArrangement2Thunk = null;
    static ModuleMethod previousReplThunk = null;
    static ModuleMethod previousThunk = null;
    static ModuleMethod nextReplThunk = null;
    static ModuleMethod screenPropertiesThunk = null;
    static ModuleMethod nextThunk = null;
    static ModuleMethod adMobInterstitial1ReplThunk = null;
    static ModuleMethod adMobInterstitial1Thunk = null;
    static ModuleMethod clock1ReplThunk = null;
    static ModuleMethod clock1Thunk = null;
    static ModuleMethod verticalArrangement1ReplThunk = null;
    static ModuleMethod verticalArrangement1Thunk = null;
    static ModuleMethod horizontalArrangement1ReplThunk = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod textBox1ReplThunk = null;
    static ModuleMethod textBox1Thunk = null;
    static ModuleMethod goReplThunk = null;
    /**
     * Symbols interned through readResolve, so equal names give the same object. Environment
     * bindings and component lookups depend on that identity. A symbol such as Go or Clock1 must
     * also match the public field of the same name, because $define writes components into fields
     * by symbol name.
     */
    static final SimpleSymbol TYPE_SYM_ANY;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_TIMER;
    static final SimpleSymbol SYM_CLOCK1_TIMER;
    static final SimpleSymbol SYM_LOAD_AD;
    static final FString CLASS_CLOCK;
    static final IntNum CLOCK1_TIMER_INTERVAL;
    static final SimpleSymbol SYM_TIMER_INTERVAL;
    static final FString CLASS_CLOCK_REPL;
    static final FString CLASS_ADMOB_INTERSTITIAL;
    static final SimpleSymbol SYM_TEST_MODE;
    static final SimpleSymbol SYM_AD_UNIT_ID;
    static final SimpleSymbol SYM_ADMOB_INTERSTITIAL1;
    static final FString CLASS_ADMOB_INTERSTITIAL_REPL;
    static final SimpleSymbol SYM_ON_DOWNLOAD_NEEDED;
    static final SimpleSymbol SYM_EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED;
    static final SimpleSymbol TYPE_SYM_TEXT;
    /**
     * Five "text" type symbols, one for each argument that DownloadFile receives in
     * ExtendedWebViewer1$OnDownloadNeeded.
     */
    static final PairWithPosition DOWNLOAD_FILE_ARG_TYPES;
    static final SimpleSymbol SYM_URL;
    static final SimpleSymbol SYM_DOWNLOAD_FILE;
    static final SimpleSymbol SYM_ON_PROGRESS_CHANGED;
    static final SimpleSymbol SYM_EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED;
    /**
     * Type lists for the primitive calls in the progress handler. The equality test takes two
     * "any" values, and the two deferred checks take two numbers each.
     */
    static final PairWithPosition PROGRESS_EQUALS_ARG_TYPES;
    static final SimpleSymbol SYM_WIDTH_PERCENT;
    static final SimpleSymbol TYPE_SYM_NUMBER;
    static final PairWithPosition PROGRESS_SECOND_CHECK_ARG_TYPES;
    static final IntNum NUM_HUNDRED;
    static final PairWithPosition PROGRESS_FIRST_CHECK_ARG_TYPES;
    static final SimpleSymbol SYM_PROGRESS;
    static final FString CLASS_EXTENDED_WEB_VIEWER;
    static final FString CLASS_EXTENDED_WEB_VIEWER_REPL;
    static final SimpleSymbol SYM_NEXT_CLICK;
    static final SimpleSymbol SYM_GO_FORWARD;
    static final SimpleSymbol SYM_CAN_GO_FORWARD;
    static final FString CLASS_NEXT_BUTTON;
    static final IntNum NEXT_TEXT_COLOR;
    static final IntNum NEXT_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_NEXT;
    static final FString CLASS_NEXT_BUTTON_REPL;
    static final SimpleSymbol SYM_PREVIOUS_CLICK;
    static final FString CLASS_PREVIOUS_BUTTON;
    static final IntNum PREVIOUS_TEXT_COLOR;
    static final IntNum NAV_BUTTON_FONT_SIZE;
    static final SimpleSymbol SYM_FONT_BOLD;
    static final IntNum PREVIOUS_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_PREVIOUS;
    static final FString CLASS_PREVIOUS_BUTTON_REPL;
    static final FString CLASS_HORIZONTAL_ARRANGEMENT2;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
    static final FString CLASS_HORIZONTAL_ARRANGEMENT2_REPL;
    static final FString CLASS_WEB_VIEWER;
    static final SimpleSymbol SYM_ZOOM_DISPLAY;
    static final SimpleSymbol SYM_HOME_URL;
    static final FString CLASS_WEB_VIEWER_REPL;
    static final FString CLASS_LABEL;
    static final SimpleSymbol SYM_VISIBLE;
    static final IntNum LABEL1_FONT_SIZE;
    static final IntNum LABEL1_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_LABEL1;
    static final FString CLASS_LABEL_REPL;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_GO_CLICK;
    static final SimpleSymbol TYPE_SYM_COMPONENT;
    static final SimpleSymbol SYM_WEB_VIEWER;
    static final SimpleSymbol SYM_EXTENDED_WEB_VIEWER1;
    static final SimpleSymbol SYM_CURRENT_URL;
    /**
     * Type lists for Go$Click: one text argument for GoToUrl, two texts for the join that builds
     * the URL, and two "any" values for the empty-text test.
     */
    static final PairWithPosition GO_TO_URL_ARG_TYPES;
    static final PairWithPosition JOIN_ARG_TYPES;
    static final SimpleSymbol SYM_GO_TO_URL;
    static final PairWithPosition TEXT_EQUALS_ARG_TYPES;
    static final FString CLASS_GO_BUTTON;
    static final IntNum GO_TEXT_COLOR;
    static final SimpleSymbol SYM_TEXT_COLOR;
    static final SimpleSymbol SYM_TEXT;
    static final DFloNum GO_FONT_SIZE;
    static final IntNum GO_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_GO;
    static final FString CLASS_GO_BUTTON_REPL;
    static final FString CLASS_TEXT_BOX;
    static final IntNum TEXT_BOX1_UNDERLINE_COLOR;
    static final SimpleSymbol SYM_UNDERLINE_COLOR;
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    static final SimpleSymbol SYM_HINT;
    static final IntNum TEXT_BOX1_WIDTH;
    static final IntNum TEXT_BOX1_FONT_SIZE;
    static final SimpleSymbol SYM_FONT_SIZE;
    static final IntNum TEXT_BOX1_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_TEXT_BOX1;
    static final FString CLASS_TEXT_BOX_REPL;
    static final FString CLASS_HORIZONTAL_ARRANGEMENT1;
    static final IntNum HORIZONTAL_ARRANGEMENT1_HEIGHT;
    static final IntNum HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_ALIGN_VERTICAL;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
    static final FString CLASS_HORIZONTAL_ARRANGEMENT1_REPL;
    static final FString CLASS_VERTICAL_ARRANGEMENT;
    static final SimpleSymbol SYM_IMAGE;
    static final SimpleSymbol SYM_WIDTH;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final FString CLASS_VERTICAL_ARRANGEMENT_REPL;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_SCREEN1_BACK_PRESSED;
    static final SimpleSymbol SYM_GO_BACK;
    static final SimpleSymbol SYM_CAN_GO_BACK;
    static final SimpleSymbol SYM_WEB_VIEWER1;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_SCREEN1_INITIALIZE;
    static final SimpleSymbol SYM_TIMER_ENABLED;
    static final SimpleSymbol SYM_CLOCK1;
    static final SimpleSymbol SYM_VERSION_NAME;
    static final IntNum NUM_TWO;
    static final SimpleSymbol SYM_VERSION_CODE;
    static final SimpleSymbol TYPE_SYM_BOOLEAN;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_ICON;
    static final IntNum SCREEN1_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_APP_NAME;
    static final IntNum NUM_ONE;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_SCREEN1;
    /**
     * Set to FALSE by run(ctx) and not read in the code shown.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields. run(ctx) sets each to null, and $define fills each one through SlotSet
     * using the component's symbol name. Renaming a field without renaming its symbol would break
     * that step.
     */
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public Clock Clock1;
    public ExtendedWebViewer ExtendedWebViewer1;
    public Button Go;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement2;
    public Label Label1;
    public Button Next;
    public Button Previous;
    public TextBox TextBox1;
    public VerticalArrangement Vertical_Arrangement1;
    public WebViewer Web_Viewer1;
    /**
     * Queues built by run(ctx) in compiled mode. Every add method puts the new item at the front,
     * so $define reverses the lists (except the event list) to process them in the order they were
     * added.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Environments keyed by form name. The form environment holds handlers, the form itself and
     * components, and the global one holds global variables. Both are created in run(ctx), and the
     * lookups need them to exist.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Callable handles for this form's methods. run(ctx) binds the event handlers among them under
     * names like Go$Click, which is how lookupHandler later finds them.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod Go$Click;
    public final ModuleMethod Previous$Click;
    public final ModuleMethod Next$Click;
    public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod Clock1$Timer;

    static {
        // Every constant is built once, when the class loads. Any failure is rethrown unchecked
        // through sneakyThrow, because a static initializer cannot declare checked exceptions.
        try {
            // readResolve returns the shared interned symbol, not the fresh instance, so every use
            // of "any" compares identical.
            TYPE_SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            SYM_LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            CLASS_CLOCK = new FString("com.google.appinventor.components.runtime.Clock");
            // Passed to Clock1 as TimerInterval, which the App Inventor Clock reads in
            // milliseconds, so Clock1$Timer fires every 300000 ms, that is every five minutes,
            // once enabled.
            CLOCK1_TIMER_INTERVAL = IntNum.make(300000);
            SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            CLASS_CLOCK_REPL = new FString("com.google.appinventor.components.runtime.Clock");
            CLASS_ADMOB_INTERSTITIAL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            SYM_TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
            SYM_AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            SYM_ADMOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            CLASS_ADMOB_INTERSTITIAL_REPL = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            SYM_ON_DOWNLOAD_NEEDED = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            SYM_EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            TYPE_SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The list is built from the innermost make call outward, so the last call made
            // becomes the head. The result is five "text" entries ending in LList.Empty.
            DOWNLOAD_FILE_ARG_TYPES = PairWithPosition.make(TYPE_SYM_TEXT, PairWithPosition.make(TYPE_SYM_TEXT, PairWithPosition.make(TYPE_SYM_TEXT, PairWithPosition.make(TYPE_SYM_TEXT, PairWithPosition.make(TYPE_SYM_TEXT, LList.Empty, "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 700558), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 700553), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 700548), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 700543), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 700537);
            SYM_URL = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            SYM_DOWNLOAD_FILE = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            SYM_ON_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("OnProgressChanged").readResolve();
            SYM_EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnProgressChanged").readResolve();
            PROGRESS_EQUALS_ARG_TYPES = PairWithPosition.make(TYPE_SYM_ANY, PairWithPosition.make(TYPE_SYM_ANY, LList.Empty, "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 692688), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 692683);
            SYM_WIDTH_PERCENT = (SimpleSymbol) new SimpleSymbol("WidthPercent").readResolve();
            TYPE_SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            PROGRESS_SECOND_CHECK_ARG_TYPES = PairWithPosition.make(TYPE_SYM_NUMBER, PairWithPosition.make(TYPE_SYM_NUMBER, LList.Empty, "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 692425), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 692417);
            NUM_HUNDRED = IntNum.make(100);
            PROGRESS_FIRST_CHECK_ARG_TYPES = PairWithPosition.make(TYPE_SYM_NUMBER, PairWithPosition.make(TYPE_SYM_NUMBER, LList.Empty, "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 692328), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 692320);
            SYM_PROGRESS = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            CLASS_EXTENDED_WEB_VIEWER = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            CLASS_EXTENDED_WEB_VIEWER_REPL = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            SYM_NEXT_CLICK = (SimpleSymbol) new SimpleSymbol("Next$Click").readResolve();
            SYM_GO_FORWARD = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
            SYM_CAN_GO_FORWARD = (SimpleSymbol) new SimpleSymbol("CanGoForward").readResolve();
            CLASS_NEXT_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
            // Colours use the two-word IntNum form. The zero high word keeps the value positive,
            // so the bits of the low word are read as an unsigned 32-bit number and not as a
            // negative int.
            NEXT_TEXT_COLOR = IntNum.make(new int[]{ -1, 0 });
            NEXT_BACKGROUND_COLOR = IntNum.make(new int[]{ -12303292, 0 });
            SYM_NEXT = (SimpleSymbol) new SimpleSymbol("Next").readResolve();
            CLASS_NEXT_BUTTON_REPL = new FString("com.google.appinventor.components.runtime.Button");
            SYM_PREVIOUS_CLICK = (SimpleSymbol) new SimpleSymbol("Previous$Click").readResolve();
            CLASS_PREVIOUS_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
            PREVIOUS_TEXT_COLOR = IntNum.make(new int[]{ -1, 0 });
            NAV_BUTTON_FONT_SIZE = IntNum.make(16);
            SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            PREVIOUS_BACKGROUND_COLOR = IntNum.make(new int[]{ -12303292, 0 });
            SYM_PREVIOUS = (SimpleSymbol) new SimpleSymbol("Previous").readResolve();
            CLASS_PREVIOUS_BUTTON_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLASS_HORIZONTAL_ARRANGEMENT2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            CLASS_HORIZONTAL_ARRANGEMENT2_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            CLASS_WEB_VIEWER = new FString("com.google.appinventor.components.runtime.WebViewer");
            SYM_ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            CLASS_WEB_VIEWER_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            CLASS_LABEL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            LABEL1_FONT_SIZE = IntNum.make(14);
            LABEL1_BACKGROUND_COLOR = IntNum.make(new int[]{ -14575885, 0 });
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            CLASS_LABEL_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_GO_CLICK = (SimpleSymbol) new SimpleSymbol("Go$Click").readResolve();
            TYPE_SYM_COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            SYM_WEB_VIEWER = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            SYM_EXTENDED_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            SYM_CURRENT_URL = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
            GO_TO_URL_ARG_TYPES = PairWithPosition.make(TYPE_SYM_TEXT, LList.Empty, "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 356772);
            JOIN_ARG_TYPES = PairWithPosition.make(TYPE_SYM_TEXT, PairWithPosition.make(TYPE_SYM_TEXT, LList.Empty, "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 356755), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 356749);
            SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            TEXT_EQUALS_ARG_TYPES = PairWithPosition.make(TYPE_SYM_ANY, PairWithPosition.make(TYPE_SYM_ANY, LList.Empty, "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 356455), "/tmp/1524156515013_0.09505826415020435-0/youngandroidproject/../src/com/exampledev/Universal_Browser/Screen1.yail", 356450);
            CLASS_GO_BUTTON = new FString("com.google.appinventor.components.runtime.Button");
            GO_TEXT_COLOR = IntNum.make(new int[]{ -1, 0 });
            SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            GO_FONT_SIZE = DFloNum.make(18);
            GO_BACKGROUND_COLOR = IntNum.make(new int[]{ -14575885, 0 });
            SYM_GO = (SimpleSymbol) new SimpleSymbol("Go").readResolve();
            CLASS_GO_BUTTON_REPL = new FString("com.google.appinventor.components.runtime.Button");
            CLASS_TEXT_BOX = new FString("com.google.appinventor.components.runtime.TextBox");
            TEXT_BOX1_UNDERLINE_COLOR = IntNum.make(new int[]{ -1, 0 });
            SYM_UNDERLINE_COLOR = (SimpleSymbol) new SimpleSymbol("UnderlineColor").readResolve();
            SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            SYM_HINT = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
            TEXT_BOX1_WIDTH = IntNum.make(-1082);
            TEXT_BOX1_FONT_SIZE = IntNum.make(18);
            SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            TEXT_BOX1_BACKGROUND_COLOR = IntNum.make(new int[]{ -11751600, 0 });
            SYM_TEXT_BOX1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
            CLASS_TEXT_BOX_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
            CLASS_HORIZONTAL_ARRANGEMENT1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HORIZONTAL_ARRANGEMENT1_HEIGHT = IntNum.make(-1008);
            HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR = IntNum.make(new int[]{ -16728876, 0 });
            SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            CLASS_HORIZONTAL_ARRANGEMENT1_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            CLASS_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Used as the Width or Height of several components, which sets them to fill their
            // parent.
            FILL_PARENT = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            CLASS_VERTICAL_ARRANGEMENT_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            SYM_GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            SYM_CAN_GO_BACK = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            SYM_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            SYM_VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            NUM_TWO = IntNum.make(2);
            SYM_VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            TYPE_SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            SCREEN1_BACKGROUND_COLOR = IntNum.make(new int[]{ -43230, 0 });
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NUM_ONE = IntNum.make(1);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets up the form: its properties, event handlers and components, either
     * directly in the REPL or queued for {@link #$define()}.
     */
    public final void run(CallContext ctx) throws Throwable {
        // Values produced in REPL mode are written to this consumer. Under run() it is a
        // VoidConsumer, so those values are discarded.
        Consumer result = ctx.consumer;
        // Loads the App Inventor runtime module and runs it, which has to happen before any
        // runtime.* call below. A module that is not a Runnable is reported as a WrongType, not as
        // a bare ClassCastException.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Each environment is named from the form symbol. For example, the global one gets the
        // form name followed by "-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1).toString());
        FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName.toString());
        // Clears the static instance and empties every queue, so a second run starts from nothing
        // and does not re-register earlier items.
        Screen1 = null;
        form$Mnname$Mnsymbol = SYM_SCREEN1;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is looked up and run a second time after the state reset, with the
        // same WrongType check.
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnableAgain;
        try {
            runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runtimeRunnableAgain.run();
        // The REPL flag counts as true for any value other than Boolean.FALSE. Every branch below
        // tests it again, and each item is either applied to the live form at once or queued for
        // $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the screen properties are set right away, and only the result of the
            // last setter is written to the consumer.
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, NUM_ONE, TYPE_SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "Universal_Browser", TYPE_SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, SCREEN1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "Logo.jpg", TYPE_SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", TYPE_SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, TYPE_SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, NUM_TWO, TYPE_SYM_NUMBER);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.0", TYPE_SYM_TEXT), result);
        } else {
            // In compiled mode the same eight screen settings are deferred. The Promise is forced
            // in $define after global variables exist but before any component is built.
            addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // A handler is bound under its full name before its event is registered, so
            // dispatchEvent can find it as soon as the event can fire.
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
        } else {
            addToFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(SYM_SCREEN1, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_BACK_PRESSED, Screen1$BackPressed);
        } else {
            addToFormEnvironment(SYM_SCREEN1_BACK_PRESSED, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
        } else {
            addToEvents(SYM_SCREEN1, SYM_BACK_PRESSED);
        }
        // Components are added in parent-first order: Vertical_Arrangement1 sits on the screen and
        // holds Horizontal_Arrangement1, which holds TextBox1 and Go. $define builds them in this
        // same order, and each container must already exist when it is looked up.
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_VERTICAL_ARRANGEMENT_REPL, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1ReplThunk), result);
        } else {
            addToComponents(SYM_SCREEN1, CLASS_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk);
        }
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_HORIZONTAL_ARRANGEMENT1_REPL, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_HORIZONTAL_ARRANGEMENT1, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
        }
        TextBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_TEXT_BOX_REPL, SYM_TEXT_BOX1, textBox1ReplThunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_TEXT_BOX, SYM_TEXT_BOX1, textBox1Thunk);
        }
        Go = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_GO_BUTTON_REPL, SYM_GO, goReplThunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, CLASS_GO_BUTTON, SYM_GO, goThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_GO_CLICK, Go$Click);
        } else {
            addToFormEnvironment(SYM_GO_CLICK, Go$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Go", "Click");
        } else {
            addToEvents(SYM_GO, SYM_CLICK);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL_REPL, SYM_LABEL1, label1ReplThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_LABEL, SYM_LABEL1, label1Thunk);
        }
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, CLASS_WEB_VIEWER_REPL, SYM_WEB_VIEWER1, webViewer1ReplThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, CLASS_WEB_VIEWER, SYM_WEB_VIEWER1, webViewer1Thunk);
        }
        Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Horizontal_Arrangement2 sits directly on the screen, below the vertical arrangement,
            // and holds the Previous and Next buttons.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_HORIZONTAL_ARRANGEMENT2_REPL, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplThunk), result);
        } else {
            addToComponents(SYM_SCREEN1, CLASS_HORIZONTAL_ARRANGEMENT2, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk);
        }
        Previous = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, CLASS_PREVIOUS_BUTTON_REPL, SYM_PREVIOUS, previousReplThunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, CLASS_PREVIOUS_BUTTON, SYM_PREVIOUS, previousThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_PREVIOUS_CLICK, Previous$Click);
        } else {
            addToFormEnvironment(SYM_PREVIOUS_CLICK, Previous$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Previous", "Click");
        } else {
            addToEvents(SYM_PREVIOUS, SYM_CLICK);
        }
        Next = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, CLASS_NEXT_BUTTON_REPL, SYM_NEXT, nextReplThunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, CLASS_NEXT_BUTTON, SYM_NEXT, nextThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_NEXT_CLICK, Next$Click);
        } else {
            addToFormEnvironment(SYM_NEXT_CLICK, Next$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Next", "Click");
        } else {
            addToEvents(SYM_NEXT, SYM_CLICK);
        }
        ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // ExtendedWebViewer1 is added with Boolean.FALSE in place of a property thunk. $define
            // skips the property step for it, and its WebViewer link is set only later, in
            // Go$Click.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_EXTENDED_WEB_VIEWER_REPL, SYM_EXTENDED_WEB_VIEWER1, Boolean.FALSE), result);
        } else {
            addToComponents(SYM_SCREEN1, CLASS_EXTENDED_WEB_VIEWER, SYM_EXTENDED_WEB_VIEWER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED, ExtendedWebViewer1$OnProgressChanged);
        } else {
            addToFormEnvironment(SYM_EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED, ExtendedWebViewer1$OnProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnProgressChanged");
        } else {
            addToEvents(SYM_EXTENDED_WEB_VIEWER1, SYM_ON_PROGRESS_CHANGED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED, ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            addToFormEnvironment(SYM_EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED, ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadNeeded");
        } else {
            addToEvents(SYM_EXTENDED_WEB_VIEWER1, SYM_ON_DOWNLOAD_NEEDED);
        }
        AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_ADMOB_INTERSTITIAL_REPL, SYM_ADMOB_INTERSTITIAL1, adMobInterstitial1ReplThunk), result);
        } else {
            addToComponents(SYM_SCREEN1, CLASS_ADMOB_INTERSTITIAL, SYM_ADMOB_INTERSTITIAL1, adMobInterstitial1Thunk);
        }
        Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLASS_CLOCK_REPL, SYM_CLOCK1, clock1ReplThunk), result);
        } else {
            addToComponents(SYM_SCREEN1, CLASS_CLOCK, SYM_CLOCK1, clock1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
        } else {
            addToFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(SYM_CLOCK1, SYM_TIMER);
        }
        // Called once all handlers, events and components have been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Makes the same eight screen settings as the REPL branch of run(ctx). Its return value is the
     * result of the last setter, VersionName. A change here has to be mirrored there, or the two
     * modes will differ.
     */
    static Object setScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, NUM_ONE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "Universal_Browser", TYPE_SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, SCREEN1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "Logo.jpg", TYPE_SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Screen1", TYPE_SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.FALSE, TYPE_SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, NUM_TWO, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.0", TYPE_SYM_TEXT);
    }

    /**
     * Every handler calls setThisForm first, so the runtime's property and method calls resolve
     * against this form.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        // Starting Clock1 here means the first LoadAd happens one full TimerInterval after the
        // screen starts, not at startup.
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_ENABLED, Boolean.TRUE, TYPE_SYM_BOOLEAN);
    }

    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        // Goes back in Web_Viewer1 only when CanGoBack is true. When there is no history it
        // returns Values.empty and does nothing.
        return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty) : Values.empty;
    }

    /**
     * Has the same body as setVerticalArrangementProperties. The arrangement fills the screen both
     * ways, centres its children horizontally and shows an image as its background. Both copies
     * must be kept identical so REPL and compiled layouts match.
     */
    static Object setVerticalArrangementPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_ONE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_IMAGE, "LoGo1.jpg", TYPE_SYM_TEXT);
    }

    static Object setVerticalArrangementProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_ONE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_IMAGE, "LoGo1.jpg", TYPE_SYM_TEXT);
    }

    /**
     * Horizontal_Arrangement1 is the top bar holding TextBox1 and Go. It fills the width and uses
     * fixed alignment codes 1 and 2, a fixed height and a colour.
     * setHorizontalArrangementProperties makes the same settings.
     */
    static Object setHorizontalArrangementPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_ONE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, NUM_TWO, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
    }

    static Object setHorizontalArrangementProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, NUM_ONE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_ALIGN_VERTICAL, NUM_TWO, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
    }

    /**
     * Styles TextBox1: colour, font size 18, a fixed width value, a placeholder hint, alignment 1
     * and underline colour. Go$Click later overwrites the Hint when the text is empty. Matches
     * setTextBoxProperties.
     */
    static Object setTextBoxPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_BACKGROUND_COLOR, TEXT_BOX1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_FONT_SIZE, TEXT_BOX1_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_WIDTH, TEXT_BOX1_WIDTH, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_HINT, "Hint for TextBox1", TYPE_SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_TEXT_ALIGNMENT, NUM_ONE, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_UNDERLINE_COLOR, TEXT_BOX1_UNDERLINE_COLOR, TYPE_SYM_NUMBER);
    }

    static Object setTextBoxProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_BACKGROUND_COLOR, TEXT_BOX1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_FONT_SIZE, TEXT_BOX1_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_WIDTH, TEXT_BOX1_WIDTH, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_HINT, "Hint for TextBox1", TYPE_SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_TEXT_ALIGNMENT, NUM_ONE, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_UNDERLINE_COLOR, TEXT_BOX1_UNDERLINE_COLOR, TYPE_SYM_NUMBER);
    }

    /**
     * The Go button fills its cell in the top bar in both directions and uses a fractional font
     * size (DFloNum 18). Matches setGoButtonProperties.
     */
    static Object setGoButtonPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_BACKGROUND_COLOR, GO_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_FONT_SIZE, GO_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_TEXT, "Go", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_TEXT_COLOR, GO_TEXT_COLOR, TYPE_SYM_NUMBER);
    }

    static Object setGoButtonProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_BACKGROUND_COLOR, GO_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_FONT_SIZE, GO_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_TEXT, "Go", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_GO, SYM_TEXT_COLOR, GO_TEXT_COLOR, TYPE_SYM_NUMBER);
    }

    /**
     * An empty TextBox1 only changes the hint. Any other text is URL-encoded and appended to the
     * fixed search prefix; for example, cats is sent as the prefix followed by cats, and c# as the
     * prefix followed by c%23, so that no character of the text ends or splits the query.
     */
    public Object Go$Click() throws Throwable {
        runtime.setThisForm();
        // The text is compared with "" through the runtime's yail-equal primitive. Any non-empty
        // entry, even a single space, counts as a query.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(SYM_TEXT_BOX1, SYM_TEXT), ""),
                TEXT_EQUALS_ARG_TYPES, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_HINT, "Please type something!", TYPE_SYM_TEXT);
        } else {
            // The query goes into Web_Viewer1 as a single text argument. That argument is the
            // string-append of the prefix and the UTF-8 URL-encoded text, so a space in the text
            // becomes a plus sign.
            runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL,
                    LList.list1(runtime.callYailPrimitive((Procedure) Scheme.getInstance().eval("string-append"),
                    LList.list2("https://www.google.co.in/search?q=",
                    URLEncoder.encode(String.valueOf(runtime.getProperty$1(SYM_TEXT_BOX1, SYM_TEXT)), StandardCharsets.UTF_8)), JOIN_ARG_TYPES,
                    "join")), GO_TO_URL_ARG_TYPES);
        }
        // Runs on both branches. It copies Web_Viewer1's CurrentUrl, as read right after the
        // GoToUrl call, into TextBox1, and so replaces what the user typed.
        runtime.setAndCoerceProperty$Ex(SYM_TEXT_BOX1, SYM_TEXT, runtime.getProperty$1(SYM_WEB_VIEWER1, SYM_CURRENT_URL), TYPE_SYM_TEXT);
        // Each click points ExtendedWebViewer1's WebViewer property at the Web_Viewer1 component
        // object. The progress and download handlers below depend on this link, which is never set
        // at creation.
        return runtime.setAndCoerceProperty$Ex(SYM_EXTENDED_WEB_VIEWER1, SYM_WEB_VIEWER, runtime.lookupInCurrentFormEnvironment(SYM_WEB_VIEWER1), TYPE_SYM_COMPONENT);
    }

    /**
     * Label1 starts hidden with height 2 and a colour. ExtendedWebViewer1$OnProgressChanged later
     * shows it and changes its WidthPercent. Matches setLabelProperties.
     */
    static Object setLabelPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, NUM_TWO, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, TYPE_SYM_BOOLEAN);
    }

    static Object setLabelProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_HEIGHT, NUM_TWO, TYPE_SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, TYPE_SYM_BOOLEAN);
    }

    /**
     * Web_Viewer1 fills its container, has a home URL and keeps zoom controls off. Matches
     * setWebViewerProperties.
     */
    static Object setWebViewerPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "www.google.com", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, TYPE_SYM_BOOLEAN);
    }

    static Object setWebViewerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "www.google.com", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, TYPE_SYM_BOOLEAN);
    }

    /**
     * Only the width of the button bar is set, to fill its parent. The Previous and Next buttons
     * inside it each fill their share.
     */
    static Object setHorizontalArrangement2PropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
    }

    static Object setHorizontalArrangement2Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
    }

    /**
     * The Previous button is shown as "Back": bold, size 16, filling its cell, with its own
     * colours. Matches setPreviousButtonProperties.
     */
    static Object setPreviousButtonPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_BACKGROUND_COLOR, PREVIOUS_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_FONT_BOLD, Boolean.TRUE, TYPE_SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_FONT_SIZE, NAV_BUTTON_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_TEXT, "Back", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_TEXT_COLOR, PREVIOUS_TEXT_COLOR, TYPE_SYM_NUMBER);
    }

    static Object setPreviousButtonProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_BACKGROUND_COLOR, PREVIOUS_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_FONT_BOLD, Boolean.TRUE, TYPE_SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_FONT_SIZE, NAV_BUTTON_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_TEXT, "Back", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_TEXT_COLOR, PREVIOUS_TEXT_COLOR, TYPE_SYM_NUMBER);
    }

    public Object Previous$Click() throws Throwable {
        runtime.setThisForm();
        // Same guarded back navigation as Screen1$BackPressed, so the on-screen button and the
        // device back key behave alike.
        return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty) : Values.empty;
    }

    /**
     * The Next button is shown as "Forward" and otherwise styled like Previous. Matches
     * setNextButtonProperties.
     */
    static Object setNextButtonPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_BACKGROUND_COLOR, NEXT_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_FONT_BOLD, Boolean.TRUE, TYPE_SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_FONT_SIZE, NAV_BUTTON_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT, "Forward", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT_COLOR, NEXT_TEXT_COLOR, TYPE_SYM_NUMBER);
    }

    static Object setNextButtonProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_BACKGROUND_COLOR, NEXT_BACKGROUND_COLOR, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_FONT_BOLD, Boolean.TRUE, TYPE_SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_FONT_SIZE, NAV_BUTTON_FONT_SIZE, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_HEIGHT, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_WIDTH, FILL_PARENT, TYPE_SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT, "Forward", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT_COLOR, NEXT_TEXT_COLOR, TYPE_SYM_NUMBER);
    }

    public Object Next$Click() throws Throwable {
        runtime.setThisForm();
        // Calls GoForward only when CanGoForward is true, and otherwise returns Values.empty.
        return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_CAN_GO_FORWARD, LList.Empty, LList.Empty) != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_FORWARD, LList.Empty, LList.Empty) : Values.empty;
    }

    public Object ExtendedWebViewer1$OnProgressChanged(Object progress) throws Throwable {
        // The frame holds the sanitized progress value and the two deferred conditions. They are
        // evaluated when processAndDelayed asks for them, so they see the value stored here.
        Screen1$frame0 frame = new Screen1$frame0();
        frame.$progress = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        Object result;
        // A Package value marks a variable that is not bound in the current context.
        if (runtime.processAndDelayed$V(new Object[]{frame.firstProgressCheck, frame.secondProgressCheck}) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.TRUE, TYPE_SYM_BOOLEAN);
            result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH_PERCENT,
                    frame.$progress instanceof Package
                    ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(SYM_PROGRESS), " is not bound in the current context"),
                    "Unbound Variable") : frame.$progress, TYPE_SYM_NUMBER);
        } else {
            // When the checks do not both hold, the progress is compared with 100. For example, if
            // the checks fail at 100, Label1 is hidden, and for any other value nothing changes
            // and Values.empty is returned.
            result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(frame.$progress instanceof Package
                    ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(SYM_PROGRESS), " is not bound in the current context"),
                    "Unbound Variable") : frame.$progress, NUM_HUNDRED), PROGRESS_EQUALS_ARG_TYPES, "=") != Boolean.FALSE
                    ? runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_VISIBLE, Boolean.FALSE, TYPE_SYM_BOOLEAN) : Values.empty;
        }
        return result;
    }

    public Object ExtendedWebViewer1$OnDownloadNeeded(Object url, Object mimeType, Object userAgent,
            Object contentDisposition, Object contentLength) throws Throwable {
        // All five event arguments are sanitized, but only the URL is kept.
        Object sanitizedUrl = runtime.sanitizeComponentData(url);
        runtime.sanitizeComponentData(mimeType);
        runtime.sanitizeComponentData(userAgent);
        runtime.sanitizeComponentData(contentDisposition);
        runtime.sanitizeComponentData(contentLength);
        runtime.setThisForm();
        // DownloadFile gets five text arguments in this order: "", the URL, "", "", "". The list
        // starts with "", and chain4 appends the URL and three more empty strings after it.
        Pair downloadArgs = LList.list1("");
        // If the URL is unbound, signalRuntimeError reports it. Any value that call returns stands
        // in for the URL in the argument list.
        if (sanitizedUrl instanceof Package) {
            sanitizedUrl = runtime.signalRuntimeError(mstrings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(SYM_URL), " is not bound in the current context"),
                    "Unbound Variable");
        }
        LList.chain4(downloadArgs, sanitizedUrl, "", "", "");
        return runtime.callComponentMethod(SYM_EXTENDED_WEB_VIEWER1, SYM_DOWNLOAD_FILE, downloadArgs, DOWNLOAD_FILE_ARG_TYPES);
    }

    /**
     * Sets the interstitial's AdUnitID and turns TestMode off. Matches setAdMobProperties.
     */
    static Object setAdMobPropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, TYPE_SYM_BOOLEAN);
    }

    static Object setAdMobProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", TYPE_SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_INTERSTITIAL1, SYM_TEST_MODE, Boolean.FALSE, TYPE_SYM_BOOLEAN);
    }

    /**
     * Sets only the interval. The timer is enabled later by Screen1$Initialize. Matches
     * setClockInterval.
     */
    static Object setClockIntervalInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, CLOCK1_TIMER_INTERVAL, TYPE_SYM_NUMBER);
    }

    static Object setClockInterval() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, CLOCK1_TIMER_INTERVAL, TYPE_SYM_NUMBER);
    }

    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        // Runs on every Clock1 tick and asks the interstitial to load an ad. It returns the result
        // of the component call.
        return runtime.callComponentMethod(SYM_ADMOB_INTERSTITIAL1, SYM_LOAD_AD, LList.Empty, LList.Empty);
    }

    /**
     * The body is empty, so the messages that callers build and pass here are not written
     * anywhere.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        // Binding the same name again replaces the earlier value. Handlers, the form and
        // components all share this single namespace.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /** Returns the bound value, or the default when there is no environment or the name is unbound. */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // Returns defaultValue when the environment has not been created yet or the name is not
        // bound. For example, looking up an unknown symbol with FALSE gives FALSE.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike lookupInFormEnvironment, this does not check for null, so it needs run(ctx) to
        // have created the environment.
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Each entry is a (component . event) pair. The list is not reversed before registration,
        // so the events are registered newest first.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Each descriptor is the four-element list (container, class name, component name,
        // property thunk or FALSE). $define reads it back with car, cadr, caddr and cadddr.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // Each entry is (variable, value thunk). $define applies each thunk once, in the order the
        // entries were added.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Stores Promises, which $define forces in the order they were added.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as null, not as the string "null".
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls getMessage on the exception by name, through Kawa's named-part lookup. The
            // alert title is the YailRuntimeError's error type, or "Runtime Error" for any other
            // exception.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            // Failures inside the alert path are rethrown unchecked, so the caller of
            // processException sees them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled = false;
        // The registered name is turned back into a symbol so it matches the key under which
        // $define bound the component.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // The identity test ensures only the component bound under that name triggers its
            // handler. A different object with the same registered name returns false and leaves
            // the registration alone.
            if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The Java argument array becomes a Scheme list, and the handler is applied to
                    // it. Its arity must match the event, for example five arguments for
                    // OnDownloadNeeded.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // A name with no binding in the form is dropped from delegation, so later events for
            // that component and event no longer come to this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // The component and event names are joined by EventDispatcher.makeFullEventName. That must
        // give the name run(ctx) bound, for example Go$Click for Go and Click. An unknown handler
        // comes back as FALSE, and applying it fails inside dispatchEvent's catch.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Scheme is set as the default language before run, so the Scheme procedures used
            // while building the form resolve correctly.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure while queuing is reported but does not stop creation, so whatever was
                // queued before the failure is still built.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // Set only here, after run(ctx) has cleared it.
            Screen1 = this;
            // The form is bound under Screen1 before any component is created, so a descriptor
            // whose container is Screen1 finds this form when the components are built.
            addToFormEnvironment(SYM_SCREEN1, this);
            LList events = events$Mnto$Mnregister;
            Pair eventPair;
            // Registers each queued (component . event) pair with the EventDispatcher for this
            // form. A list element that is not a Pair raises WrongType.
            for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // *the-null-value* is queued last, so after the reversal it is created after every
                // other global.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullThunk);
                LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is applied once, and its result becomes the variable's
                    // value in the global environment. A variable that is not a Symbol raises
                    // WrongType.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // force evaluates each Promise once, which is where compiled mode applies the
                    // screen properties, before any component exists.
                    misc.force(thunkPair.getCar());
                }
                // Reversed once into creation order and reused by the next three loops, so
                // construction, property setting and Initialize all run in the same order.
                LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound here. For example, TextBox1 looks up
                    // Horizontal_Arrangement1, which an earlier pass of this loop created and
                    // bound because it was queued first.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Builds the component by calling the constructor of the named class with the
                    // container object as its argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The new component is stored in the public field named like the component,
                    // then bound in the form environment under the same symbol.
                    SlotSet.setField.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair initPair;
                // Property thunks run only after every component exists, so any thunk can refer to
                // any component. Descriptors whose thunk is Boolean.FALSE, such as
                // ExtendedWebViewer1's, are skipped.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Initialize is called for each component only after all properties are set,
                // reading the component back from its field.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                // The normal path returns here and skips the handler below.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Joins the names of several symbols into one interned symbol. For example, the symbols Go and
     * $Click give Go$Click. Any argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Procedure stringAppend = (Procedure) Scheme.getInstance().eval("string-append");
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            // The names are collected by prepending each one, then put back in argument order by
            // reverseInPlace before string-append runs.
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object nullValue() {
        return null;
    }

    public Screen1() {
        // Registers this instance as a Kawa module, then creates the frame that carries out every
        // ModuleMethod below. Each handle gets a distinct selector number, which the frame
        // receives to tell the methods apart.
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
        // Each construction overwrites these static thunks. run(ctx) reads them, so an instance
        // has to exist before its run queues anything.
        nullThunk = new ModuleMethod(frame, 17, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime5966676364247335649.scm:552");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        screenPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 20, SYM_SCREEN1_INITIALIZE, 0);
        this.Screen1$BackPressed = new ModuleMethod(frame, 21, SYM_SCREEN1_BACK_PRESSED, 0);
        verticalArrangement1ReplThunk = new ModuleMethod(frame, 22, null, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 23, null, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame, 24, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 25, null, 0);
        textBox1ReplThunk = new ModuleMethod(frame, 26, null, 0);
        textBox1Thunk = new ModuleMethod(frame, 27, null, 0);
        goReplThunk = new ModuleMethod(frame, 28, null, 0);
        goThunk = new ModuleMethod(frame, 29, null, 0);
        this.Go$Click = new ModuleMethod(frame, 30, SYM_GO_CLICK, 0);
        label1ReplThunk = new ModuleMethod(frame, 31, null, 0);
        label1Thunk = new ModuleMethod(frame, 32, null, 0);
        webViewer1ReplThunk = new ModuleMethod(frame, 33, null, 0);
        webViewer1Thunk = new ModuleMethod(frame, 34, null, 0);
        horizontalArrangement2ReplThunk = new ModuleMethod(frame, 35, null, 0);
        horizontalArrangement2Thunk = new ModuleMethod(frame, 36, null, 0);
        previousReplThunk = new ModuleMethod(frame, 37, null, 0);
        previousThunk = new ModuleMethod(frame, 38, null, 0);
        this.Previous$Click = new ModuleMethod(frame, 39, SYM_PREVIOUS_CLICK, 0);
        nextReplThunk = new ModuleMethod(frame, 40, null, 0);
        nextThunk = new ModuleMethod(frame, 41, null, 0);
        this.Next$Click = new ModuleMethod(frame, 42, SYM_NEXT_CLICK, 0);
        this.ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(frame, 43, SYM_EXTENDED_WEB_VIEWER1_ON_PROGRESS_CHANGED, 4097);
        this.ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 44, SYM_EXTENDED_WEB_VIEWER1_ON_DOWNLOAD_NEEDED, 20485);
        adMobInterstitial1ReplThunk = new ModuleMethod(frame, 45, null, 0);
        adMobInterstitial1Thunk = new ModuleMethod(frame, 46, null, 0);
        clock1ReplThunk = new ModuleMethod(frame, 47, null, 0);
        clock1Thunk = new ModuleMethod(frame, 48, null, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 49, SYM_CLOCK1_TIMER, 0);
    }

    /**
     * Uses FALSE as the default, so callers test the result against FALSE and not against null.
     * dispatchEvent and component creation rely on that.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        // Output is sent to a VoidConsumer for the duration of the run, and the previous consumer
        // is saved so it can be restored afterward.
        Consumer savedConsumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            // Every Throwable is caught here so runCleanup always runs. It receives the saved
            // consumer and the failure, or null on success.
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that does not declare it. It
     * always throws, and the declared return type only lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
