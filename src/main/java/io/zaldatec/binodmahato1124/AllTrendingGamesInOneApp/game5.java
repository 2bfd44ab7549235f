/*
 * Defines a screen (Form) holding a web viewer, a notifier and a connector component, built in two
 * phases. run(CallContext) either applies properties and registers handlers at once, when the
 * runtime reports REPL mode, or queues components, events, global variables and property thunks on
 * the list fields. $define then calls run and drains those queues in a fixed order: register
 * events, create each component and bind it both as a field and in formEnvironment, evaluate
 * globals, force the after-creation thunks, run component property thunks, and call each
 * component's initialize. Incoming events reach dispatchEvent or dispatchGenericEvent, which find
 * handlers in formEnvironment by name and route failures to processException or PermissionDenied.
 * The handlers load a page on start, show an exit dialog on Back, and after a dialog choice may
 * open another screen and then show an interstitial ad.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import co.enhance.EnhanceConnector;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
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
import gnu.kawa.functions.IsEqual;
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

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implements Runnable so that run() can drive run(CallContext) with the thread's CallContext. The
 * procedures callable from Scheme are the ModuleMethod fields, which reach the methods of this
 * class through Game5Frame.
 */
public class game5 extends Form implements Runnable {
    /**
     * Cleared to null at the start of run and set to the instance by $define after run returns, so
     * it refers to no form while the queued setup is being built.
     */
    public static game5 game5;
    /**
     * These four thunks are static yet assigned in the constructor, so each new instance
     * overwrites them with ModuleMethods bound to its own frame. run and $define use whatever the
     * most recently constructed instance stored.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod screenPropsThunk = null;
    static ModuleMethod webViewerPropsReplThunk = null;
    static ModuleMethod webViewerPropsThunk = null;
    static final SimpleSymbol ANY_TYPE;
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
    static final FString ENHANCE_CONNECTOR_TYPE;
    static final FString ENHANCE_CONNECTOR_TYPE_REPL;
    static final SimpleSymbol AFTER_CHOOSING_EVENT;
    static final SimpleSymbol AFTER_CHOOSING_HANDLER;
    static final SimpleSymbol SHOW_INTERSTITIAL_AD;
    static final SimpleSymbol ENHANCE_CONNECTOR1;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Argument type lists passed with primitive and component calls, one type per argument in
     * order. OPEN_SCREEN_ARG_TYPES and GO_TO_URL_ARG_TYPES hold one text each, EQUAL_ARG_TYPES two
     * any, and CHOOSE_DIALOG_ARG_TYPES four texts and a boolean.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final PairWithPosition EQUAL_ARG_TYPES;
    static final SimpleSymbol CHOICE_VARIABLE;
    static final FString NOTIFIER_TYPE;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString WEB_VIEWER_TYPE;
    static final SimpleSymbol ZOOM_ENABLED;
    static final SimpleSymbol ZOOM_DISPLAY;
    static final SimpleSymbol SCROLLBAR;
    static final FString WEB_VIEWER_TYPE_REPL;
    static final SimpleSymbol BACK_PRESSED_EVENT;
    static final SimpleSymbol BACK_PRESSED_HANDLER;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final PairWithPosition CHOOSE_DIALOG_ARG_TYPES;
    static final SimpleSymbol SHOW_CHOOSE_DIALOG;
    static final SimpleSymbol NOTIFIER1;
    static final SimpleSymbol INITIALIZE_EVENT;
    static final SimpleSymbol INITIALIZE_HANDLER;
    static final PairWithPosition GO_TO_URL_ARG_TYPES;
    static final SimpleSymbol GO_TO_URL;
    static final SimpleSymbol WEB_VIEWER1;
    static final SimpleSymbol TITLE_VISIBLE;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SHOW_STATUS_BAR;
    static final SimpleSymbol SHOW_OPTIONS_MENU;
    static final SimpleSymbol RECEIVE_SHARED_TEXT;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol APP_ID;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol FORM_NAME;
    public Boolean debugForm;
    /**
     * On the queued path each of these starts null and is filled in by $define through SlotSet,
     * using the component's name symbol. A field's name must therefore equal the text of that
     * symbol, for example Web_Viewer1 for WEB_VIEWER1.
     */
    public EnhanceConnector EnhanceConnector1;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    /**
     * Queues filled by prepending in run and read back by $define. There, components, global
     * variables and after-creation thunks are reversed to restore the order they were added, while
     * events are walked as stored.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public LList formDoAfterCreation;
    /**
     * Maps symbols to the form itself, its components and its event handlers. dispatchEvent checks
     * both the component binding and the handler here.
     */
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    /**
     * Procedure objects for the form's methods, each bound to Game5Frame with a selector that
     * picks the method it calls.
     */
    public final ModuleMethod addToComponents;
    public final ModuleMethod addToEvents;
    public final ModuleMethod addToFormDoAfterCreation;
    public final ModuleMethod addToFormEnvironment;
    public final ModuleMethod addToGlobalVarEnvironment;
    public final ModuleMethod addToGlobalVars;
    public final ModuleMethod afterChoosing;
    public final ModuleMethod androidLogForm;
    public final ModuleMethod backPressed;
    public final ModuleMethod define;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod getSimpleName;
    public final ModuleMethod initialize;
    public final ModuleMethod isBoundInFormEnvironment;
    public final ModuleMethod lookupHandler;
    public final ModuleMethod lookupInFormEnvironment;
    public final ModuleMethod processException;
    public final ModuleMethod sendError;

    static {
        try {
            // readResolve returns the interned symbol for the name, so these constants match
            // symbols the runtime makes from the same names.
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            // Class names held as strings; on the queued path $define passes them to Invoke.make
            // to construct the components.
            ENHANCE_CONNECTOR_TYPE = new FString("co.enhance.EnhanceConnector");
            ENHANCE_CONNECTOR_TYPE_REPL = new FString("co.enhance.EnhanceConnector");
            AFTER_CHOOSING_EVENT = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            AFTER_CHOOSING_HANDLER = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            SHOW_INTERSTITIAL_AD = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
            ENHANCE_CONNECTOR1 = (SimpleSymbol) new SimpleSymbol("EnhanceConnector1").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    164031);
            EQUAL_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    163939),
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    163934);
            CHOICE_VARIABLE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
            ZOOM_ENABLED = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            SCROLLBAR = (SimpleSymbol) new SimpleSymbol("Scrollbar").readResolve();
            WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
            BACK_PRESSED_EVENT = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("game5$BackPressed").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            CHOOSE_DIALOG_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE, LList.Empty,
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    90266),
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    90261),
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    90256),
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    90251),
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    90245);
            SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("game5$Initialize").readResolve();
            GO_TO_URL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampledev/AllTrendingGamesInOneApp/game5.yail",
                    82044);
            GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // Names the form in properties, environments and event registrations, and is the
            // container name given for each queued component.
            FORM_NAME = (SimpleSymbol) new SimpleSymbol("game5").readResolve();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the form's definition. It first creates fresh environments and empty queues. Then,
     * for each property set, handler, event and component, it either acts immediately in REPL mode
     * or queues an entry, with the same flag tested separately for each step. It ends with
     * initRuntime.
     */
    @Override
    public final void run(CallContext ctx) {
        // The REPL branch writes its values to this consumer; run() points it at VoidConsumer, so
        // those values are discarded on that path.
        Consumer result = ctx.consumer;
        // The runtime module is loaded and run before anything reads its static fields; a module
        // that is not a Runnable gives WrongType.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        this.debugForm = Boolean.FALSE;
        this.formEnvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
        Object[] nameParts = new Object[2];
        nameParts[0] = misc.symbol$To$String(FORM_NAME);
        nameParts[1] = "-global-vars";
        // With FORM_NAME game5 this gives the environment name "game5-global-vars".
        FString globalEnvironmentName = strings.stringAppend(nameParts);
        this.globalVarEnvironment = Environment.make(globalEnvironmentName == null ? null
                : globalEnvironmentName.toString());
        // Cleared here; $define publishes the instance only after run returns.
        game5 = null;
        this.formNameSymbol = FORM_NAME;
        // The queues are reset before any add call below prepends to them, so a second run starts
        // from empty instead of extending the first run's entries.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable2;
        try {
            runtimeRunnable2 = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runtimeRunnable2.run();
        // Any flag value other than Boolean.FALSE counts as REPL mode, and then the screen
        // properties are set now, with the last setter's result written to result. Otherwise a
        // Promise over screenPropsThunk is queued, and $define forces it after components and
        // globals exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "APP_ID", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "AllTrendingGamesInOneApp", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Alien-Hunter 2", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE),
                    result);
        } else {
            addToFormDoAfterCreation(new Promise(screenPropsThunk));
        }
        // The handler symbol has to be the name lookupHandler builds from the component and event
        // names, here game5 and Initialize, or dispatchEvent will not find the handler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.initialize);
        } else {
            addToFormEnvironment(INITIALIZE_HANDLER, this.initialize);
        }
        // In REPL mode delegation is registered with the runtime's current form. Otherwise a
        // (component . event) pair is queued for $define to register with this form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "game5",
                    "Initialize");
        } else {
            addToEvents(FORM_NAME, INITIALIZE_EVENT);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER, this.backPressed);
        } else {
            addToFormEnvironment(BACK_PRESSED_HANDLER, this.backPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "game5",
                    "BackPressed");
        } else {
            addToEvents(FORM_NAME, BACK_PRESSED_EVENT);
        }
        // Cleared before the component is queued; on the queued path $define assigns it.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, WEB_VIEWER_TYPE_REPL, WEB_VIEWER1,
                    webViewerPropsReplThunk), result);
        } else {
            // The queued path has a thunk of its own. Both thunks set the same three WebViewer
            // properties.
            addToComponents(FORM_NAME, WEB_VIEWER_TYPE, WEB_VIEWER1, webViewerPropsThunk);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The notifier has no property thunk, so Boolean.FALSE takes the thunk's place and
            // $define skips it when applying properties.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, NOTIFIER_TYPE_REPL, NOTIFIER1, Boolean.FALSE),
                    result);
        } else {
            addToComponents(FORM_NAME, NOTIFIER_TYPE, NOTIFIER1, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(AFTER_CHOOSING_HANDLER, this.afterChoosing);
        } else {
            addToFormEnvironment(AFTER_CHOOSING_HANDLER, this.afterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
                    "AfterChoosing");
        } else {
            addToEvents(NOTIFIER1, AFTER_CHOOSING_EVENT);
        }
        this.EnhanceConnector1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, ENHANCE_CONNECTOR_TYPE_REPL, ENHANCE_CONNECTOR1,
                    Boolean.FALSE), result);
        } else {
            addToComponents(FORM_NAME, ENHANCE_CONNECTOR_TYPE, ENHANCE_CONNECTOR1, Boolean.FALSE);
        }
        // Runs after every property, handler, event and component of this screen has been applied
        // or queued.
        runtime.initRuntime();
    }

    /**
     * Body of screenPropsThunk (selector 19). It sets the same seven form properties as the REPL
     * branch of run and returns the last setter's result.
     */
    static Object setScreenProperties() {
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "APP_ID", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "AllTrendingGamesInOneApp", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "none", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Alien-Hunter 2", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Handler for the form's Initialize event (selector 20). It makes this form current, then
     * calls GoToUrl on the web viewer with a single text argument, matching the one-entry
     * GO_TO_URL_ARG_TYPES.
     */
    public Object game5$Initialize() {
        runtime.setThisForm();
        return runtime.callComponentMethod(WEB_VIEWER1, GO_TO_URL,
                LList.list1("https://www.gamezop.com/g/SJVxAtrW_N?id=PARTNER_ID"), GO_TO_URL_ARG_TYPES);
    }

    /**
     * Handler for the form's BackPressed event (selector 21). It makes this form current and asks
     * the notifier to show a choose dialog; the notifier's AfterChoosing event is handled by
     * Notifier1$AfterChoosing.
     */
    public Object game5$BackPressed() {
        runtime.setThisForm();
        Pair dialogArgs = LList.list1("Do You Want To Exit Game ?");
        // chain4 appends four items after the message, giving five arguments: the message, "Cancel",
        // "Yes", "" and TRUE. These line up with the text, text, text, text, boolean entries of
        // CHOOSE_DIALOG_ARG_TYPES.
        LList.chain4(dialogArgs, "Cancel", "Yes", "", Boolean.TRUE);
        return runtime.callComponentMethod(NOTIFIER1, SHOW_CHOOSE_DIALOG, dialogArgs, CHOOSE_DIALOG_ARG_TYPES);
    }

    /**
     * Used in the REPL path through webViewerPropsReplThunk.
     */
    static Object setWebViewerPropertiesRepl() {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, SCROLLBAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_DISPLAY, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Body of webViewerPropsThunk (selector 23). $define runs it in its property pass, after every
     * queued component has been created, and it sets Scrollbar, ZoomDisplay and ZoomEnabled to
     * false.
     */
    static Object setWebViewerProperties() {
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, SCROLLBAR, Boolean.FALSE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_DISPLAY, Boolean.FALSE, BOOLEAN_TYPE);
        return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1, ZOOM_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Handler for the notifier's AfterChoosing event (selector 24), called with the chosen value.
     */
    public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
        // The choice is sanitized before the form is made current, and the sanitized value
        // replaces the raw one for the comparison below.
        Object sanitizedChoice = runtime.sanitizeComponentData(choice);
        runtime.setThisForm();
        if (sanitizedChoice instanceof Package) {
            Object[] messageParts = new Object[3];
            messageParts[0] = "The variable ";
            messageParts[1] = runtime.getDisplayRepresentation(CHOICE_VARIABLE);
            messageParts[2] = " is not bound in the current context";
            sanitizedChoice = runtime.signalRuntimeError(strings.stringAppend(messageParts), "Unbound Variable");
        }
        // yail-equal yields Boolean.FALSE when the values differ, so picking "Cancel" skips
        // opening another screen while "Yes" opens it.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice, "Yes"), EQUAL_ARG_TYPES, "=")
                != Boolean.FALSE) {
            runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), OPEN_SCREEN_ARG_TYPES,
                    "open another screen");
        }
        // This call runs whatever was chosen, including after the screen switch has been
        // requested; it passes no arguments and an empty type list.
        return runtime.callComponentMethod(ENHANCE_CONNECTOR1, SHOW_INTERSTITIAL_AD, LList.Empty, LList.Empty);
    }

    /**
     * dispatchGenericEvent uses this to build handler names; a null object throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Needs the formEnvironment created by run; the log message is formatted before the value is
     * stored.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        Object[] formatArgs = new Object[4];
        formatArgs[0] = "Adding ~A to env ~A with value ~A";
        formatArgs[1] = name;
        formatArgs[2] = this.formEnvironment;
        formatArgs[3] = value;
        androidLogForm(Format.formatToString(0, formatArgs));
        this.formEnvironment.put(name, value);
    }

    // Falls back to the default when the environment is missing or the name is unbound.
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // For example, with formEnvironment still null, or with the name unbound, the given
        // default comes back unchanged.
        boolean bound = this.formEnvironment != null && this.formEnvironment.isBound(name);
        return bound ? this.formEnvironment.get(name) : defaultValue;
    }

    /**
     * With FALSE as the default, a caller cannot tell an unbound name from one bound to FALSE, and
     * dispatchGenericEvent treats both as meaning there is no handler.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike the lookup, this has no guard against a null formEnvironment, so it needs run to have
     * created it.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.formEnvironment.isBound(symbol);
    }

    /**
     * Needs the globalVarEnvironment created by run; $define stores each global's evaluated value
     * through here.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        Object[] formatArgs = new Object[4];
        formatArgs[0] = "Adding ~A to env ~A with value ~A";
        formatArgs[1] = name;
        formatArgs[2] = this.globalVarEnvironment;
        formatArgs[3] = value;
        androidLogForm(Format.formatToString(0, formatArgs));
        this.globalVarEnvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. $define walks the list without reversing it, so events
     * are registered in the reverse of the order they were added.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }

    /**
     * $define reads the entry back by position: car is the container, cadr the type, caddr the
     * name, and cadddr the property thunk or Boolean.FALSE.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                this.componentsToCreate);
    }

    /**
     * Each entry is (name thunk); $define applies the thunk with no arguments and stores the
     * result under the name.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(name, thunk), this.globalVarsToCreate);
    }

    /**
     * $define reverses this list and forces each entry, so the thunks run in the order they were
     * added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }

    /**
     * A null error is passed on as null rather than as its string form.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows an alert on this form with the throwable's message, the error type from a
     * YailRuntimeError or "Runtime Error" otherwise, and an "End Application" button. The message
     * is fetched through Scheme named-part access to getMessage.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true only when the component is bound under its registered name, is the same object
     * that fired the event, and its handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String registeredEventName,
            Object[] eventArgs) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        // A name no longer bound in formEnvironment has this form's delegation registration for
        // that component and event removed.
        if (isBoundInFormEnvironment(componentSymbol)) {
            // This is an identity check, so a different object bound under the same name does not
            // run the handler.
            if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, registeredEventName);
                try {
                    // The event arguments array becomes a Scheme list starting at index 0, which
                    // is applied as the handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(eventArgs, 0));
                    handled = true;
                } catch (PermissionException e) {
                    e.printStackTrace();
                    boolean isThisForm = this == componentObject;
                    // When the form itself raised the failure during its own PermissionNeeded
                    // event, the error goes to processException instead of PermissionDenied.
                    if (isThisForm && IsEqual.apply(registeredEventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(componentObject, registeredEventName, e.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable throwable) {
                    // Any other failure is logged, printed and shown through processException, and
                    // the event still counts as not handled.
                    androidLogForm(throwable.getMessage());
                    throwable.printStackTrace();
                    processException(throwable);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, registeredEventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Looks up a handler named any$, then the component's class simple name, then $, then the
     * event name; for a Notifier raising AfterChoosing that is any$Notifier$AfterChoosing. The
     * handler is applied to the component, the flag and the event arguments. When the lookup gives
     * FALSE nothing happens, and unlike dispatchEvent no registration is removed.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String genericEventName, boolean notAlreadyHandled,
            Object[] eventArgs) {
        Object[] nameParts = new Object[4];
        nameParts[0] = "any$";
        nameParts[1] = getSimpleName(componentObject);
        nameParts[2] = "$";
        nameParts[3] = genericEventName;
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(eventArgs, 0))));
            } catch (PermissionException e) {
                e.printStackTrace();
                boolean isThisForm = this == componentObject;
                if (isThisForm && IsEqual.apply(genericEventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(componentObject, genericEventName, e.getPermissionNeeded());
                }
            } catch (Throwable throwable) {
                androidLogForm(throwable.getMessage());
                throwable.printStackTrace();
                processException(throwable);
            }
        }
    }

    /**
     * Builds the full event name from the two names and looks it up with FALSE as the default;
     * null names are passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
                componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Runs the form's definition, then builds the screen from the queues that run filled. Within
     * the second try, a YailRuntimeError goes to processException and any other throwable is
     * rethrown.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default Kawa language before run executes any procedure.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exc) {
                androidLogForm(exc.getMessage());
                processException(exc);
            }
            // The form is published and bound under its own name before components are created,
            // because each queued component names FORM_NAME as its container and that name is
            // looked up in formEnvironment.
            game5 = this;
            addToFormEnvironment(FORM_NAME, this);
            Pair eventPair;
            for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed so components are created in the order they were queued; the two later
                // passes reuse this reversed list.
                LList components = lists.reverse(this.componentsToCreate);
                // Added after run's own entries, so after the reversal below it is the last global
                // evaluated; its thunk (selector 17) yields null.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                Pair componentPair;
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentData = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentData);
                    lists.cadddr.apply1(componentData);
                    Object componentType = lists.cadr.apply1(componentData);
                    Object componentContainerName = lists.car.apply1(componentData);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) componentContainerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, componentContainerName);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Builds an instance of the class named by componentType, passing the
                    // container as the constructor argument, for example a WebViewer created with
                    // this form.
                    Object componentInstance = Invoke.make.apply2(componentType, componentContainer);
                    // Sets the field of this form whose name is the component symbol, so a Java
                    // field with exactly that name must exist.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentInstance);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the new instance under its name is what lets dispatchEvent's
                    // identity check succeed for events from it.
                    addToFormEnvironment(componentSymbol, componentInstance);
                }
                LList globalVars = lists.reverse(this.globalVarsToCreate);
                Pair globalVarPair;
                for (Object rest = globalVars; rest != LList.Empty; rest = globalVarPair.getCdr()) {
                    try {
                        globalVarPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object globalVar = globalVarPair.getCar();
                    Object globalVarName = lists.car.apply1(globalVar);
                    Object globalVarValueThunk = lists.cadr.apply1(globalVar);
                    Symbol globalVarSymbol;
                    try {
                        globalVarSymbol = (Symbol) globalVarName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, globalVarName);
                    }
                    addToGlobalVarEnvironment(globalVarSymbol, Scheme.applyToArgs.apply1(globalVarValueThunk));
                }
                Pair thunkPair;
                for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty;
                        rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forces each queued Promise in the order added. The screen property thunk
                    // runs here, after components exist but before their own property thunks.
                    misc.force(thunkPair.getCar());
                }
                Pair initPair;
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentData = initPair.getCar();
                    lists.caddr.apply1(componentData);
                    Object componentPropertiesThunk = lists.cadddr.apply1(componentData);
                    // Boolean.FALSE marks a component without a property thunk, as queued for the
                    // notifier and the connector.
                    if (componentPropertiesThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(componentPropertiesThunk);
                    }
                }
                Pair callPair;
                for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
                    try {
                        callPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentData = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentData);
                    lists.cadddr.apply1(componentData);
                    // Reads back the field set by the creation pass and initializes that
                    // component, after every property thunk has run.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols with no separator and interns the result. For example,
     * symbols Notifier1 and AfterChoosing give Notifier1AfterChoosing. An argument that is not a
     * Symbol throws WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] args) {
        try {
            LList words = LList.makeList(args, 0);
            Procedure apply = Scheme.apply;
            ModuleMethod stringAppend = strings.string$Mnappend;
            LList names = LList.Empty;
            Object rest = words;
            while (rest != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                rest = pair.getCdr();
                Object word = pair.getCar();
                Symbol symbol;
                try {
                    symbol = (Symbol) word;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, word);
                }
                // Names are collected by prepending, so reverseInPlace restores argument order
                // before the strings are joined.
                names = Pair.make(misc.symbol$To$String(symbol), names);
            }
            Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
            CharSequence sequence;
            try {
                sequence = (CharSequence) joined;
            } catch (ClassCastException e) {
                throw new WrongType(e, "string->symbol", 1, joined);
            }
            return misc.string$To$Symbol(sequence);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Body of nullValueThunk (selector 17).
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module, then creates one Game5Frame owned by this form and binds one
     * ModuleMethod per selector. Each selector number here must match a case in the Game5Frame
     * switches, or the call falls through to the base class.
     */
    public game5() {
        ModuleInfo.register(this);
        Game5Frame game5Frame = new Game5Frame();
        game5Frame.owner = this;
        this.getSimpleName = new ModuleMethod(game5Frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
        this.androidLogForm = new ModuleMethod(game5Frame, 2, ANDROID_LOG_FORM_SYMBOL, 4097);
        this.addToFormEnvironment = new ModuleMethod(game5Frame, 3, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        this.lookupInFormEnvironment = new ModuleMethod(game5Frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        this.isBoundInFormEnvironment = new ModuleMethod(game5Frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        this.addToGlobalVarEnvironment = new ModuleMethod(game5Frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        this.addToEvents = new ModuleMethod(game5Frame, 8, ADD_TO_EVENTS_SYMBOL, 8194);
        this.addToComponents = new ModuleMethod(game5Frame, 9, ADD_TO_COMPONENTS_SYMBOL, 16388);
        this.addToGlobalVars = new ModuleMethod(game5Frame, 10, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        this.addToFormDoAfterCreation = new ModuleMethod(game5Frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        this.sendError = new ModuleMethod(game5Frame, 12, SEND_ERROR_SYMBOL, 4097);
        this.processException = new ModuleMethod(game5Frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(game5Frame, 14, DISPATCH_EVENT_SYMBOL, 16388);
        this.dispatchGenericEvent = new ModuleMethod(game5Frame, 15, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
        this.lookupHandler = new ModuleMethod(game5Frame, 16, LOOKUP_HANDLER_SYMBOL, 8194);
        ModuleMethod nullThunk = new ModuleMethod(game5Frame, 17, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime7850492669855206508.scm:615");
        nullValueThunk = nullThunk;
        this.define = new ModuleMethod(game5Frame, 18, "$define", 0);
        // These static thunks are overwritten each time an instance is constructed.
        screenPropsThunk = new ModuleMethod(game5Frame, 19, null, 0);
        this.initialize = new ModuleMethod(game5Frame, 20, INITIALIZE_HANDLER, 0);
        this.backPressed = new ModuleMethod(game5Frame, 21, BACK_PRESSED_HANDLER, 0);
        webViewerPropsReplThunk = new ModuleMethod(game5Frame, 22, null, 0);
        webViewerPropsThunk = new ModuleMethod(game5Frame, 23, null, 0);
        this.afterChoosing = new ModuleMethod(game5Frame, 24, AFTER_CHOOSING_HANDLER, 4097);
    }

    /**
     * Runs run(CallContext) on the thread's CallContext with its consumer set to VoidConsumer. It
     * catches any throwable and hands it, with the saved consumer, to runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable caught) {
            error = caught;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no runtime check, so the throwable propagates exactly as it was
        // thrown and this method never returns normally.
        throw (T) thrown;
    }
}
