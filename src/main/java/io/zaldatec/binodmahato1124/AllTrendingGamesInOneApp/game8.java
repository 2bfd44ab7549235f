/*
 * Defines one app screen. On start it loads a fixed URL in Web_Viewer1. On the back button it
 * shows a Notifier1 choose dialog; a choice equal to "Yes" opens Screen3, and every choice then
 * calls ShowInterstitialAd on EnhanceConnector1. run(CallContext) declares the screen: when
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not Boolean.FALSE it sets properties and creates
 * components at once, and otherwise it queues thunks, handlers, events and components in the list
 * fields. $define runs run() and then drains those queues in a fixed order, while dispatchEvent
 * and dispatchGenericEvent find handler procedures in formEnvironment by symbol.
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

public class game8 extends Form implements Runnable
{
  /**
   * Set to null while run() declares the form and set to this instance by $define afterwards. The
   * field is static, so a later instance's $define replaces it.
   */
  public static game8 game8;
  /**
   * Procedure for selector 17, which returns null. The constructor assigns it, and $define queues
   * it as the value thunk of the *the-null-value* global.
   */
  static ModuleMethod nullValueThunk = null;
  
  /**
   * These static thunks are assigned by each constructor call, so they hold the frame of the last
   * instance built. run() hands them to the queues or the REPL calls, so they must be set before
   * run() runs.
   */
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod webViewerDefaultsReplThunk = null;
  static ModuleMethod webViewerDefaultsThunk = null;
  public Boolean debugForm;
  /**
   * Maps symbols to components, to the form itself and to handler procedures. It is created in
   * run(), so lookups made earlier get the default from lookupInFormEnvironment(Symbol, Object).
   */
  public Environment formEnvironment;
  /**
   * Holds global variable values. run() names it from the form symbol plus "-global-vars", which
   * gives "game8-global-vars".
   */
  public Environment globalVarEnvironment;
  public Symbol formNameSymbol;
  /**
   * Each add method conses onto the front of these queues, so $define reverses them to get
   * declaration order back; run() resets all four queues to LList.Empty.
   */
  public LList eventsToRegister;
  public LList componentsToCreate;
  public LList globalVarsToCreate;
  public LList formDoAfterCreation;
  static final SimpleSymbol anySymbol;
  public EnhanceConnector EnhanceConnector1;
  static final SimpleSymbol afterChoosingEventSymbol;
  static final SimpleSymbol notifier1AfterChoosingSymbol;
  static final SimpleSymbol showInterstitialAdMethod;
  static final SimpleSymbol enhanceConnector1Symbol;
  static final SimpleSymbol textSymbol;
  /**
   * Each location pair lists the argument types of one primitive or method call, used to coerce
   * the arguments, together with a position in the .yail source.
   */
  static final PairWithPosition openScreenLocation;
  static final PairWithPosition equalCallLocation;
  static final SimpleSymbol choiceSymbol;
  /**
   * The Type copy goes to addToComponents for the deferred path, where $define hands it to
   * Invoke.make; the ClassName copy goes to addComponentWithinRepl.
   */
  static final FString enhanceConnectorType;
  static final FString enhanceConnectorClassName;
  public WebViewer Web_Viewer1;
  static final SimpleSymbol zoomEnabledProperty;
  static final SimpleSymbol zoomDisplayProperty;
  static final SimpleSymbol scrollbarProperty;
  static final FString webViewerType;
  static final FString webViewerClassName;
  static final SimpleSymbol backPressedEventSymbol;
  static final SimpleSymbol game8BackPressedSymbol;
  static final SimpleSymbol booleanSymbol;
  static final PairWithPosition showChooseDialogLocation;
  static final SimpleSymbol showChooseDialogMethod;
  public Notifier Notifier1;
  static final FString notifierType;
  static final FString notifierClassName;
  static final SimpleSymbol notifier1Symbol;
  static final SimpleSymbol initializeEventSymbol;
  static final SimpleSymbol game8InitializeSymbol;
  static final PairWithPosition goToUrlLocation;
  static final SimpleSymbol goToUrlMethod;
  static final SimpleSymbol webViewer1Symbol;
  static final SimpleSymbol titleVisibleProperty;
  static final SimpleSymbol titleProperty;
  static final SimpleSymbol showStatusBarProperty;
  static final SimpleSymbol showOptionsMenuProperty;
  static final SimpleSymbol receiveSharedTextProperty;
  static final SimpleSymbol appNameProperty;
  static final SimpleSymbol appIdProperty;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol game8Symbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  /**
   * These are the Scheme-callable procedures built in the constructor. Each is bound to the shared
   * Game8Frame with a selector that Game8Frame maps back to the method of the same name.
   */
  public final ModuleMethod getSimpleNameMethod;
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod dispatchGenericEventMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod $define;
  /**
   * The handlers are stored in formEnvironment under their event symbols, such as
   * game8$Initialize, so lookupHandler can find them when the event is dispatched.
   */
  public final ModuleMethod initializeHandler;
  public final ModuleMethod backPressedHandler;
  public final ModuleMethod notifier1AfterChoosingHandler;
  
  /**
   * Looks up with Boolean.FALSE as the default, so callers detect a missing binding with !=
   * Boolean.FALSE, as dispatchGenericEvent does.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Runnable entry point that runs run(CallContext) with its written values sent to VoidConsumer,
   * which discards them. Catching every Throwable ensures runCleanup still receives the saved
   * consumer and the failure, or null on success.
   */
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, savedConsumer);
  }
  
  /**
   * Declares the screen. Each branch tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: when it is not
   * Boolean.FALSE the runtime registers or creates the item at once, and otherwise the item is
   * queued for $define. The environments and queues are reset first, so another call starts from
   * empty lists.
   */
  public void run(CallContext context)
  {
    Consumer result = context.consumer;
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // The form environment is named after the form symbol, "game8".
    this.formEnvironment = Environment.make(misc.symbol$To$String(game8Symbol));
    Object[] nameParts = new Object[2];
    nameParts[0] = misc.symbol$To$String(game8Symbol);
    nameParts[1] = "-global-vars";
    FString globalEnvName = strings.stringAppend(nameParts);
    // stringAppend gives "game8-global-vars". The null check guards the toString call.
    this.globalVarEnvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    // Cleared here; only $define sets it, to this, after run() returns.
    game8 = null;
    this.formNameSymbol = game8Symbol;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // The REPL branch sets the seven form properties now and writes the last setter's result to
    // the consumer. The other branch wraps formPropertiesThunk (selector 19, setFormProperties) in
    // a Promise that $define forces after components and globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(game8Symbol, appIdProperty, "YOUR_APP_ID", textSymbol);
      runtime.setAndCoerceProperty$Ex(game8Symbol, appNameProperty, "AllTrendingGamesInOneApp", textSymbol);
      runtime.setAndCoerceProperty$Ex(game8Symbol, receiveSharedTextProperty, "none", textSymbol);
      runtime.setAndCoerceProperty$Ex(game8Symbol, showOptionsMenuProperty, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(game8Symbol, showStatusBarProperty, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(game8Symbol, titleProperty, "Alien-Hunter 2", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(game8Symbol, titleVisibleProperty, Boolean.FALSE, booleanSymbol), result);
    }
    else
    {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // The handler is bound under game8$Initialize before its event is registered, so a dispatch
    // for that event can find it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(game8InitializeSymbol, initializeHandler);
    } else {
      addToFormEnvironment(game8InitializeSymbol, initializeHandler);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the current form registers with EventDispatcher directly. Otherwise the
      // (component . event) pair is queued, and $define registers it for this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "game8", "Initialize");
    } else {
      addToEvents(game8Symbol, initializeEventSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(game8BackPressedSymbol, backPressedHandler);
    } else {
      addToFormEnvironment(game8BackPressedSymbol, backPressedHandler);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "game8", "BackPressed");
    } else {
      addToEvents(game8Symbol, backPressedEventSymbol);
    }
    // The field is cleared here. $define later fills it with SlotSet after Invoke.make creates the
    // WebViewer, using the component name Web_Viewer1 as the field name.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(game8Symbol, webViewerClassName, webViewer1Symbol, webViewerDefaultsReplThunk), result);
    } else {
      // Queued as the list (container, type, name, init thunk). The thunk is
      // webViewerDefaultsThunk (selector 23), which $define applies only after every component
      // exists.
      addToComponents(game8Symbol, webViewerType, webViewer1Symbol, webViewerDefaultsThunk);
    }
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the init thunk position means no property step runs for Notifier1;
      // $define skips it in the init-thunk loop.
      Values.writeValues(runtime.addComponentWithinRepl(game8Symbol, notifierClassName, notifier1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(game8Symbol, notifierType, notifier1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(notifier1AfterChoosingSymbol, notifier1AfterChoosingHandler);
    } else {
      addToFormEnvironment(notifier1AfterChoosingSymbol, notifier1AfterChoosingHandler);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(notifier1Symbol, afterChoosingEventSymbol);
    }
    this.EnhanceConnector1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(game8Symbol, enhanceConnectorClassName, enhanceConnector1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(game8Symbol, enhanceConnectorType, enhanceConnector1Symbol, Boolean.FALSE);
    }
    // Runs after every declaration above, so the runtime starts with all handlers and components
    // already registered or queued.
    runtime.initRuntime();
  }
  
  /**
   * readResolve returns the shared interned symbol for each name. This makes each field identical
   * to any other symbol of that name, which environment lookups and the handler symbol comparisons
   * depend on.
   */
  static
  {
    try
    {
      anySymbol = (SimpleSymbol)new SimpleSymbol("any").readResolve();
      lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      enhanceConnectorType = new FString("co.enhance.EnhanceConnector");
      enhanceConnectorClassName = new FString("co.enhance.EnhanceConnector");
      afterChoosingEventSymbol = (SimpleSymbol)new SimpleSymbol("AfterChoosing").readResolve();
      notifier1AfterChoosingSymbol = (SimpleSymbol)new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      showInterstitialAdMethod = (SimpleSymbol)new SimpleSymbol("ShowInterstitialAd").readResolve();
      enhanceConnector1Symbol = (SimpleSymbol)new SimpleSymbol("EnhanceConnector1").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      openScreenLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 164031);
      equalCallLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 163939), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 163934);
      choiceSymbol = (SimpleSymbol)new SimpleSymbol("$choice").readResolve();
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomEnabledProperty = (SimpleSymbol)new SimpleSymbol("ZoomEnabled").readResolve();
      zoomDisplayProperty = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();
      scrollbarProperty = (SimpleSymbol)new SimpleSymbol("Scrollbar").readResolve();
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      backPressedEventSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      game8BackPressedSymbol = (SimpleSymbol)new SimpleSymbol("game8$BackPressed").readResolve();
      booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      // Five argument types for ShowChooseDialog: four text and one boolean. They match the five
      // values built in game8$BackPressed.
      showChooseDialogLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(booleanSymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 90266), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 90261), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 90256), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 90251), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 90245);
      showChooseDialogMethod = (SimpleSymbol)new SimpleSymbol("ShowChooseDialog").readResolve();
      notifier1Symbol = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
      initializeEventSymbol = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      game8InitializeSymbol = (SimpleSymbol)new SimpleSymbol("game8$Initialize").readResolve();
      goToUrlLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/exampleuser/AllTrendingGamesInOneApp/game8.yail", 82097);
      goToUrlMethod = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      titleVisibleProperty = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      titleProperty = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      showStatusBarProperty = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
      showOptionsMenuProperty = (SimpleSymbol)new SimpleSymbol("ShowOptionsMenu").readResolve();
      receiveSharedTextProperty = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      appNameProperty = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      appIdProperty = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      game8Symbol = (SimpleSymbol)new SimpleSymbol("game8").readResolve();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Deferred form setup for the non-REPL path. It sets the same seven properties as the REPL
   * branch of run(CallContext) and returns the TitleVisible setter's result.
   */
  static Object setFormProperties()
  {
    runtime.setAndCoerceProperty$Ex(game8Symbol, appIdProperty, "YOUR_APP_ID", textSymbol);
    runtime.setAndCoerceProperty$Ex(game8Symbol, appNameProperty, "AllTrendingGamesInOneApp", textSymbol);
    runtime.setAndCoerceProperty$Ex(game8Symbol, receiveSharedTextProperty, "none", textSymbol);
    runtime.setAndCoerceProperty$Ex(game8Symbol, showOptionsMenuProperty, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(game8Symbol, showStatusBarProperty, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(game8Symbol, titleProperty, "Alien-Hunter 2", textSymbol);
    return runtime.setAndCoerceProperty$Ex(game8Symbol, titleVisibleProperty, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Handler for the game8 Initialize event. After setThisForm it calls GoToUrl on Web_Viewer1 with
   * one text argument, matching the single type in goToUrlLocation.
   */
  public Object onInitialize()
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewer1Symbol, goToUrlMethod, LList.list1("https://games.atmegame.com/gamesworld/games/strike-expert/?utm_source=Gamesworld&utm_medium=Gamesworld"), goToUrlLocation);
  }
  
  /**
   * Handler for the game8 BackPressed event. It shows a choose dialog on Notifier1, and the chosen
   * button text later reaches notifier1AfterChoosing.
   */
  public Object game8$BackPressed()
  {
    runtime.setThisForm();
    Pair dialogArgs = LList.list1("Do You Want To Exit Game ?");
    // chain4 links four more values after the first pair, in place, giving the list (message,
    // "Cancel", "Yes", "", TRUE). dialogArgs stays the head, so chain4's return value is not
    // needed.
    LList.chain4(dialogArgs, "Cancel", "Yes", "", Boolean.TRUE);
    return runtime.callComponentMethod(notifier1Symbol, showChooseDialogMethod, dialogArgs, showChooseDialogLocation);
  }
  
  /**
   * Init thunk for the REPL path (selector 22). It sets Scrollbar, ZoomDisplay and ZoomEnabled on
   * Web_Viewer1 to false.
   */
  static Object setWebViewerDefaultsRepl()
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarProperty, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplayProperty, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledProperty, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Must stay identical to setWebViewerDefaultsRepl, because each one serves a different build path.
   */
  static Object setWebViewerDefaults()
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarProperty, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplayProperty, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledProperty, Boolean.FALSE, booleanSymbol);
  }
  
  /**
   * Handler for Notifier1 AfterChoosing. The choice is sanitized and compared with "Yes" through
   * the YAIL equality primitive, and a match opens Screen3. ShowInterstitialAd is called after
   * every choice, so choosing "Cancel" also reaches it.
   */
  public Object notifier1AfterChoosing(Object choice)
    throws Throwable
  {
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    if (sanitizedChoice instanceof Package) {
      sanitizedChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(choiceSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    // callYailPrimitive returns a Scheme boolean, so any result other than Boolean.FALSE means the
    // choice equals "Yes".
    boolean choseYes = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice, "Yes"), equalCallLocation, "=") != Boolean.FALSE;
    if (choseYes) {
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), openScreenLocation, "open another screen");
    }
    // ShowInterstitialAd takes no arguments, so both the argument list and the type list are
    // empty. Its result becomes the handler's return value.
    return runtime.callComponentMethod(enhanceConnector1Symbol, showInterstitialAdMethod, LList.Empty, LList.Empty);
  }
  
  /**
   * A null argument throws NullPointerException here. dispatchGenericEvent relies on this name
   * matching the middle part of any$...$ handler symbols.
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  public void androidLogForm(Object message)
  {
  }
  
  /**
   * Any later put of the same symbol replaces the earlier binding. The three ~A directives take
   * the following array entries in order: name, environment, value.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.formEnvironment;
    formatArgs[3] = object;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.formEnvironment.put(name, object);
  }
  
  /**
   * Returns defaultValue when the environment is not made yet or the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean hasEnvironment = this.formEnvironment != null;
    return hasEnvironment && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
  }
  
  /**
   * Unlike the two-argument lookup, this requires formEnvironment to exist already.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    Object[] formatArgs = new Object[4];
    formatArgs[0] = "Adding ~A to env ~A with value ~A";
    formatArgs[1] = name;
    formatArgs[2] = this.globalVarEnvironment;
    formatArgs[3] = object;
    androidLogForm(Format.formatToString(0, formatArgs));
    this.globalVarEnvironment.put(name, object);
  }
  
  /**
   * Prepends a (component . event) pair. $define reads the car as the component name and the cdr
   * as the event name.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }
  
  /**
   * Prepends a four-element list. $define reads the car as the container, cadr as the type, caddr
   * as the field name and cadddr as the init thunk, or Boolean.FALSE for none.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }
  
  /**
   * Prepends (var thunk). $define applies the thunk with no arguments and binds the result to var
   * in globalVarEnvironment.
   */
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
  }
  
  /**
   * $define passes each queued item to misc.force, so a Promise such as the one run(CallContext)
   * queues is evaluated at that point.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }
  
  /**
   * Sends the error's string form to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Gets the message by fetching the named part getMessage from the exception and applying it with
   * no arguments. It then shows an alert titled with the YailRuntimeError's own error type, or
   * "Runtime Error" for any other exception, with "End Application" as the last alert argument.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Runs the handler for a registered event. It returns true only when registeredComponentName is
   * bound in formEnvironment to this exact component object and the handler ran without throwing.
   * An unbound name also unregisters the event from EventDispatcher; a name bound to another
   * object returns false and keeps the registration.
   */
  public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args)
  {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(componentSymbol))
    {
      // Identity comparison: a different object bound under the same name does not run the
      // handler.
      if (lookupInFormEnvironment(componentSymbol) == component)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The args array becomes a Scheme list, and Scheme.apply spreads it over the handler's
          // parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (PermissionException exception)
        {
          exception.printStackTrace();
          boolean isForm = this == component;
          // For the form's own PermissionNeeded event the exception goes to processException. Any
          // other component or event raises PermissionDenied with the missing permission, and in
          // both cases the event counts as unhandled.
          if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  /**
   * Runs a handler for any component of a class. The symbol is "any$", the class simple name, "$"
   * and the event name, so a Notifier with AfterChoosing gives any$Notifier$AfterChoosing. The
   * handler receives the component, then notAlreadyHandled as a Boolean, then the event arguments.
   * Unlike dispatchEvent, a missing handler neither returns a result nor unregisters anything.
   */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    Object[] nameParts = new Object[4];
    nameParts[0] = "any$";
    nameParts[1] = getSimpleName(component);
    nameParts[2] = "$";
    nameParts[3] = eventName;
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE)
    {
      try
      {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception)
      {
        exception.printStackTrace();
        boolean isForm = this == component;
        if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      }
      catch (Throwable exception)
      {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  /**
   * Handler symbols bound in run(CallContext) are named component$event, such as
   * Notifier1$AfterChoosing, so the full event name built here must equal that form for the lookup
   * to succeed. Null names are passed on as null strings.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Builds the screen in a fixed order. run() fills the queues, the form is bound under game8,
   * events are registered, and then components are created, globals made, queued thunks forced,
   * init thunks applied and Initialize called on each component. Each component's container must
   * be bound before that component is made.
   */
  public void $define()
  {
    try
    {
      // Sets Scheme as the default language for the Kawa procedures used below.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      game8 = this;
      // Binding the form under game8 lets every component whose container is game8 find it in the
      // creation loop below.
      addToFormEnvironment(game8Symbol, this);
      Pair eventPair;
      // eventsToRegister is not reversed, so events register newest first: AfterChoosing, then
      // BackPressed, then Initialize.
      for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair)rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try
      {
        // Reversed once and reused by the later loops, so every pass sees declaration order:
        // Web_Viewer1, Notifier1, EnhanceConnector1.
        LList components = lists.reverse(this.componentsToCreate);
        // Queued after run() has finished, so *the-null-value* follows any globals run() queued
        // once the list is reversed; its thunk returns null.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr())
        {
          try
          {
            componentPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol)containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound; here it is game8, bound just before this loop.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds an instance of the named type, passing the container as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new object in this form's field of the same name, such as Web_Viewer1,
          // which fills the public fields that run() cleared.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol)componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        LList globalVars = lists.reverse(this.globalVarsToCreate);
        Pair globalVarPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = globalVarPair.getCdr())
        {
          try
          {
            globalVarPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = globalVarPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol)var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The value thunk runs only now, after every component is bound in formEnvironment.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forces the queued Promise of setFormProperties once components and globals exist.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no init thunk. Notifier1 and EnhanceConnector1
          // are skipped, while Web_Viewer1 runs setWebViewerDefaults.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair createdPair;
        for (Object rest = components; rest != LList.Empty; rest = createdPair.getCdr())
        {
          try
          {
            createdPair = (Pair)rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createdPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // SlotGet reads back the field set in the first loop. callInitialize runs only after
          // every component's properties are set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception)
      {
        // Only a YailRuntimeError from the creation steps is caught here; any other throwable
        // leaves through the rethrow below.
        processException(exception);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Concatenates symbol names into one symbol, so the symbols a and b give ab. Names are gathered
   * in reverse, reversed in place, then joined with string-append. An element that is not a Symbol
   * raises WrongType reported for symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs)
  {
    try
    {
      LList symbols = LList.makeList(symbolArgs, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList symbolNames = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty)
      {
        Pair pair;
        try
        {
          pair = (Pair)rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try
        {
          symbol = (Symbol)element;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "symbol->string", 1, element);
        }
        symbolNames = Pair.make(misc.symbol$To$String(symbol), symbolNames);
      }
      Object appended = apply.apply2(stringAppend, LList.reverseInPlace(symbolNames));
      CharSequence sequence;
      try
      {
        sequence = (CharSequence)appended;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Body of selector 17, used as the value thunk of the *the-null-value* global.
   */
  static Object nullValue()
  {
    return null;
  }
  
  /**
   * Registers the module and then creates the single Game8Frame that every procedure shares. Each
   * selector here must match a case in Game8Frame, and both lookup arities share selector 4. Every
   * constructor call reassigns the static thunks.
   */
  public game8()
  {
    ModuleInfo.register(this);
    Game8Frame frame = new Game8Frame();
    frame.outer = this;
    this.getSimpleNameMethod = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.androidLogFormMethod = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.addToFormEnvironmentMethod = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEventsMethod = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.addToComponentsMethod = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.addToGlobalVarsMethod = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.sendErrorMethod = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEventMethod = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEventMethod = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
    this.lookupHandlerMethod = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
    ModuleMethod nullThunk = new ModuleMethod(frame, 17, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime7850492669855206508.scm:615");
    nullValueThunk = nullThunk;
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    this.initializeHandler = new ModuleMethod(frame, 20, game8InitializeSymbol, 0);
    this.backPressedHandler = new ModuleMethod(frame, 21, game8BackPressedSymbol, 0);
    webViewerDefaultsReplThunk = new ModuleMethod(frame, 22, null, 0);
    webViewerDefaultsThunk = new ModuleMethod(frame, 23, null, 0);
    this.notifier1AfterChoosingHandler = new ModuleMethod(frame, 24, notifier1AfterChoosingSymbol, 4097);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
