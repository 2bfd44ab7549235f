/*
 * Defines an App Inventor screen, a Form subclass run on the Kawa Scheme runtime, holding a web
 * viewer, a notifier and an EnhanceConnector component. The constructor builds ModuleMethod
 * handles that Game4Frame dispatches by selector. $define calls run(ctx), which either sets
 * properties directly in REPL mode or queues events, components, global values and property thunks
 * onto lists; $define then replays those lists in a fixed order and finally calls each component's
 * initialize. Incoming events reach Scheme handlers through dispatchEvent, which finds them in the
 * form environment by name. The Initialize handler loads a page in the web viewer, BackPressed
 * shows a choose dialog, and AfterChoosing opens another screen on "Yes" and then shows an
 * interstitial ad.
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

public class game4 extends Form implements Runnable
{
  /**
   * Static reference to the running screen. run(ctx) clears it and $define sets it only after run
   * returns, so it is null while the startup lists are being built.
   */
  public static game4 game4;
  
  public Boolean $Stdebug$Mnform$St;
  
  /**
   * Maps names to the form itself, its components and its event handlers. run(ctx) creates it,
   * named after the form symbol; dispatchEvent and lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  
  /**
   * Separate environment for global values, named with the form name plus "-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  
  /**
   * The four queue lists below are built by consing onto the front, so they hold entries newest
   * first; $define reverses components, globals and after-creation thunks before use.
   */
  public LList events$Mnto$Mnregister;
  
  /**
   * Each entry is a four-element list: container name, component type, component name and property
   * thunk (or false).
   */
  public LList components$Mnto$Mncreate;
  
  /**
   * Each entry is a two-element list: variable symbol and a thunk that produces its value.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  
  public LList form$Mndo$Mnafter$Mncreation;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * These four static thunks are reassigned by every constructor call, so the most recently built
   * instance's frame is the one they dispatch to.
   */
  static ModuleMethod nullValueThunk;
  
  static ModuleMethod formPropertiesThunk;
  
  static ModuleMethod webViewerPropertiesReplThunk;
  
  static ModuleMethod webViewerPropertiesThunk;
  /**
   * The three component fields are set to null in run(ctx) and filled by $define through SlotSet
   * using the component's symbol name, so each field name must match its symbol text exactly, for
   * example Web_Viewer1.
   */
  public Notifier Notifier1;
  public WebViewer Web_Viewer1;
  public EnhanceConnector EnhanceConnector1;
  
  /**
   * Each final ModuleMethod field wraps one Game4Frame selector, letting Scheme code call the Java
   * method below it.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  
  /**
   * Used to build generic handler names; for example, a Notifier component gives "Notifier".
   */
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  
  public final ModuleMethod android$Mnlog$Mnform;
  
  public void androidLogForm(Object message) {
  }
  
  
  
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  
  public void addToFormEnvironment(Symbol name, Object value)
  {
    // Format fills each ~A with the display form of the name, the environment and the value, in
    // that order.
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value }));
    form$Mnenvironment.put(name, value);
  }
  
  
  
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  
  /**
   * Returns the default both when the environment has not been created yet and when the name is
   * unbound, so lookups made before run(ctx) always give the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }
  
  public Object lookupInFormEnvironment(Symbol name) {
    // Defaults to false, which is why callers compare the result with Boolean.FALSE to detect a
    // missing name; a name bound to false looks the same as an unbound one.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Requires form$Mnenvironment to exist, which means run(ctx) must already have run.
    return form$Mnenvironment.isBound(name);
  }
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, value }));
    global$Mnvar$Mnenvironment.put(name, value);
  }
  
  
  public final ModuleMethod add$Mnto$Mnevents;

  public void addToEvents(Object componentName, Object eventName) {
    // Stores a (component . event) pair at the front of the list; $define registers each pair for
    // delegation.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  public final ModuleMethod add$Mnto$Mncomponents;

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // Queued descriptors are only acted on once $define runs, so components added after $define
    // are never created by these lists.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  
  public void addToGlobalVars(Object var, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    // Thunks are forced in $define after the global values are set and before component property
    // thunks run.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public final ModuleMethod send$Mnerror;
  
  public void sendError(Object error)
  {
    // A null error is sent as null rather than as the string "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  public final ModuleMethod process$Mnexception;
  
  public void processException(Object ex) {
    try {
      // getMessage is found by name through Kawa's named-part lookup and then called, so any
      // object with such a method can be passed.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // The error type comes from a YailRuntimeError and is "Runtime Error" for anything else; the
      // alert's button text is "End Application".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  

  public final ModuleMethod dispatchEvent;
  
  /**
   * Returns true only when a handler ran without throwing. It returns false when the component
   * name is unbound, when the name is bound to a different object, or when the handler fails.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    // The name is unbound, so the pair is unregistered and the dispatcher stops sending this event
    // to the form.
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);return false;
    }
    
    // Identity check: an event from a component object that is no longer the one bound under its
    // name is ignored.
    if (lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    }
    
    // Handlers are stored in the form environment under full event names such as
    // Notifier1$AfterChoosing.
    Object handler = lookupHandler(componentName, eventName);
    
    try
    {
      // The args array becomes a Scheme list starting at index 0 and is spread as the handler's
      // parameters.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    } catch (PermissionException exception) {
      exception.printStackTrace();
      boolean isForm = this == component;
      if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
        processException(exception);
      } else {
        PermissionDenied(component, eventName, exception.getPermissionNeeded());
      }
      return false;
    } catch (Throwable exception) {
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }
  

  public final ModuleMethod dispatchGenericEvent;
  
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The handler symbol is built as "any$", the class simple name, "$" and the event name; for
    // example, a Notifier and AfterChoosing give any$Notifier$AfterChoosing.
    Symbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol, Boolean.FALSE);
    // With no handler bound, lookup returns false and the event is dropped.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component first, then the notAlreadyHandled flag as a Scheme
        // boolean, then the event arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        boolean isForm = this == componentObject;
        if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
  
  public final ModuleMethod lookup$Mnhandler;
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Null names are passed on as null rather than converted to "null".
    String fullName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return lookupInFormEnvironment(misc.string$To$Symbol(fullName));
  }
  
  public final ModuleMethod $define;
  
  /**
   * Startup order: run(ctx) fills the queues, then the form is bound, events are registered,
   * components are created, global values are set, after-creation thunks are forced, component
   * property thunks run, and finally each component is initialized. Each step relies on the ones
   * before it; for example, property thunks look components up by name, so those components must
   * already exist.
   */
  @Override
  public void $define()
  {
    try {
      // Scheme is made the default language before any Scheme code in run(ctx) executes.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run is logged and shown, and startup then continues with whatever was
        // queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set here, after run, because run(ctx) sets it to null.
      game4 = this;
      // The form is bound under its own symbol so that components whose container is the form can
      // find it in the loop below.
      addToFormEnvironment(formSymbol, this);
      Pair eventPair;
      // Events are walked in stored order, newest first, without reversing.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair)events;
        } catch (ClassCastException e) {
          // A list whose tail is not a pair is reported as WrongType rather than as a
          // ClassCastException.
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Reversed once and reused by the three component loops, so creation, property thunks and
        // initialize calls all follow queue order: Web_Viewer1, Notifier1, EnhanceConnector1.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Added after run(ctx) queued its globals, so after the reverse below this null-value
        // global is created last.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        Pair componentPair;
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = componentPair.getCdr()) {
          try {
            componentPair = (Pair)descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be in the environment. The form was bound above and earlier
          // components are bound as this loop goes, so a container must be queued before its
          // children.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component class named by componentType, passing the container to its
          // constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Sets the Java field named after the component symbol, so the field and the environment
          // entry refer to the same object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair varPair;
        for (Object vars = lists.reverse(global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = varPair.getCdr()) {
          try {
            varPair = (Pair)vars;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, vars);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The value thunk is called now and its result is stored, not the thunk itself.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)thunks;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, thunks);
          }
          // In compiled mode this forces the Promise around formPropertiesThunk, so the form
          // properties are set here.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = initPair.getCdr()) {
          try {
            initPair = (Pair)descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // False means there is no property thunk, as for Notifier1 and EnhanceConnector1;
          // Web_Viewer1 has webViewerPropertiesThunk.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = callPair.getCdr()) {
          try {
            callPair = (Pair)descriptors;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, descriptors);
          }
          Object componentInfo = callPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field by name and initializes it, only after every
          // property thunk has run.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Builds the screen's startup state. Each form setting, handler, event and component goes down
   * one of two paths: applied immediately when the runtime reports REPL mode, or queued onto the
   * lists for $define.
   */
  public final void run(CallContext ctx)
  {
    // result receives the values written in the REPL branches below; when called from run(), it is
    // VoidConsumer, so those values are discarded.
    Consumer result = ctx.consumer;runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(formSymbol), "-global-vars" });
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    game4 = null;
    form$Mnname$Mnsymbol = formSymbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as REPL mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "AllTrendingGamesInOneApp", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Alien-Hunter 2", textSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
    } else {
      // The Promise runs formPropertiesThunk once, when $define forces it.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the handler goes to the runtime's current form environment; in compiled mode
      // it goes to this form's own environment.
      runtime.addToCurrentFormEnvironment(game4InitializeSymbol, game4$Initialize);
    } else {
      addToFormEnvironment(game4InitializeSymbol, game4$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "game4", "Initialize");
    } else {
      addToEvents(formSymbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(game4BackPressedSymbol, game4$BackPressed);
    } else {
      addToFormEnvironment(game4BackPressedSymbol, game4$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "game4", "BackPressed");
    } else {
      addToEvents(formSymbol, backPressedSymbol);
    }
    // Cleared here and filled by reflection in $define, or by the runtime when running in REPL
    // mode.
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerClassName, webViewer1Symbol, webViewerPropertiesReplThunk), result);
    } else {
      addToComponents(formSymbol, webViewerTypeName, webViewer1Symbol, webViewerPropertiesThunk);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, notifierClassName, notifier1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(formSymbol, notifierTypeName, notifier1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(notifier1AfterChoosingSymbol, Notifier1$AfterChoosing);
    } else {
      addToFormEnvironment(notifier1AfterChoosingSymbol, Notifier1$AfterChoosing);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
    } else {
      addToEvents(notifier1Symbol, afterChoosingSymbol);
    }
    EnhanceConnector1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, enhanceConnectorClassName, enhanceConnector1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(formSymbol, enhanceConnectorTypeName, enhanceConnector1Symbol, Boolean.FALSE);
    }
    // Runs after every component, handler and event has been applied or queued.
    runtime.initRuntime();
  }
  

  /**
   * Sets the same seven form properties as the REPL branch of run(ctx) and returns the result of
   * the last one.
   */
  static Object setFormProperties()
  {
    runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "AllTrendingGamesInOneApp", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Alien-Hunter 2", textSymbol);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  public Object game4$Initialize() {
    // setThisForm comes before the component call; goToUrlCallSite describes the single text
    // argument.
    runtime.setThisForm();return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://www.gamezop.com/g/HkxQnLtmJe?id=YOUR_PARTNER_ID"), goToUrlCallSite);
  }
  
  public Object game4$BackPressed()
  {
    runtime.setThisForm();
    Pair dialogArgs = LList.list1("Do You Want To Exit Game ?");
    // chain4 appends four items after the message, giving five arguments: message, "Cancel",
    // "Yes", "" and true. These match the four text types and one boolean in
    // showChooseDialogCallSite.
    LList.chain4(dialogArgs, "Cancel", "Yes", "", Boolean.TRUE);
    return runtime.callComponentMethod(notifier1Symbol, showChooseDialogSymbol, dialogArgs, showChooseDialogCallSite);
  }
  

  /**
   * The same three WebViewer properties as setWebViewerPropertiesRepl; this one is queued as the
   * property thunk in compiled mode, while the REPL version is passed to addComponentWithinRepl.
   */
  static Object setWebViewerProperties()
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  static Object setWebViewerPropertiesRepl()
  {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, scrollbarSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomDisplaySymbol, Boolean.FALSE, booleanSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
  }
  
  public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
    // The choice is sanitized before anything else reads it.
    Object sanitizedChoice = runtime.sanitizeComponentData(choice);
    runtime.setThisForm();
    if (sanitizedChoice instanceof Package) {
      sanitizedChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(choiceSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    // The equality primitive returns a Scheme boolean; any result other than false opens Screen3.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice, "Yes"), equalCallSite, "=") != Boolean.FALSE) {
      runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), openScreenCallSite, "open another screen");
    }
    
    // The interstitial ad is requested whatever the choice was, with an empty argument list and
    // call site.
    return runtime.callComponentMethod(enhanceConnector1Symbol, showInterstitialAdSymbol, LList.Empty, LList.Empty);
  }
  
  public final ModuleMethod game4$Initialize;
  public final ModuleMethod game4$BackPressed;
  public final ModuleMethod Notifier1$AfterChoosing;
  
  /**
   * Joins symbol names into one interned symbol; for example, the symbols a and b give the symbol
   * ab. Any element that is not a Symbol raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs)
  {
    try {
      LList symbols = LList.makeList(symbolArgs, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList symbolNames = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair;
        try
        {
          pair = (Pair)rest;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest); }
        rest = pair.getCdr();
        Object element = pair.getCar();
        
        Symbol symbol;
        try
        {
          symbol = (Symbol)element;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, element); }
        symbolNames = Pair.make(misc.symbol$To$String(symbol), symbolNames);
      }
      
      // Names were consed in reverse while walking the list, so reverseInPlace restores the
      // original order before string-append.
      Object appended = apply.apply2(stringAppend, LList.reverseInPlace(symbolNames));
      CharSequence sequence;
      try
      {
        sequence = (CharSequence)appended;
      }
      catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended); }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * The thunk behind the *the-null-value* global, which $define adds to the global variables.
   */
  static Object nullValue() {
    return null;
  }
  
  public game4() {
    // The frame's selectors below must match the cases in Game4Frame; frame0.form is set before
    // any handle can be called.
    ModuleInfo.register(this);Game4Frame frame0 = new Game4Frame();
    
    frame0.form = this;
    
    get$Mnsimple$Mnname = new ModuleMethod(frame0, 1, getSimpleNameSymbol, 4097);
    
    android$Mnlog$Mnform = new ModuleMethod(frame0, 2, androidLogFormSymbol, 4097);
    
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame0, 3, addToFormEnvironmentSymbol, 8194);
    
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame0, 4, lookupInFormEnvironmentSymbol, 8193);
    
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame0, 6, isBoundInFormEnvironmentSymbol, 4097);
    
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame0, 7, addToGlobalVarEnvironmentSymbol, 8194);
    
    add$Mnto$Mnevents = new ModuleMethod(frame0, 8, addToEventsSymbol, 8194);
    
    add$Mnto$Mncomponents = new ModuleMethod(frame0, 9, addToComponentsSymbol, 16388);
    
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame0, 10, addToGlobalVarsSymbol, 8194);
    
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame0, 11, addToFormDoAfterCreationSymbol, 4097);
    
    send$Mnerror = new ModuleMethod(frame0, 12, sendErrorSymbol, 4097);
    

    process$Mnexception = new ModuleMethod(frame0, 13, "process-exception", 4097);
    
    dispatchEvent = new ModuleMethod(frame0, 14, dispatchEventSymbol, 16388);
    
    dispatchGenericEvent = new ModuleMethod(frame0, 15, dispatchGenericEventSymbol, 16388);
    
    lookup$Mnhandler = new ModuleMethod(frame0, 16, lookupHandlerSymbol, 8194);
    

    ModuleMethod nullThunk = new ModuleMethod(frame0, 17, null, 0);
    // This thunk is the only one given a source-location property.
    nullThunk.setProperty("source-location", "/tmp/runtime7850492669855206508.scm:615");
    nullValueThunk = nullThunk;
    
    $define = new ModuleMethod(frame0, 18, "$define", 0);
    
    formPropertiesThunk = new ModuleMethod(frame0, 19, null, 0);
    
    game4$Initialize = new ModuleMethod(frame0, 20, game4InitializeSymbol, 0);
    
    game4$BackPressed = new ModuleMethod(frame0, 21, game4BackPressedSymbol, 0);
    

    webViewerPropertiesReplThunk = new ModuleMethod(frame0, 22, null, 0);
    

    webViewerPropertiesThunk = new ModuleMethod(frame0, 23, null, 0);
    
    Notifier1$AfterChoosing = new ModuleMethod(frame0, 24, notifier1AfterChoosingSymbol, 4097);
  }
  
  @Override
  public void run() {
    // The consumer is swapped for VoidConsumer during run(ctx); runCleanup then receives the
    // caught failure, or null, along with the saved consumer.
    CallContext ctx = CallContext.getInstance();Consumer consumer = ctx.consumer;ctx.consumer = VoidConsumer.instance;Throwable failure;
    try { run(ctx); failure = null; } catch (Throwable ex) { failure = ex; }
    ModuleBody.runCleanup(ctx, failure, consumer);
  }
  
  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  static final SimpleSymbol anySymbol;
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
  static final FString enhanceConnectorTypeName;
  static final FString enhanceConnectorClassName;
  static final SimpleSymbol afterChoosingSymbol;
  static final SimpleSymbol notifier1AfterChoosingSymbol;
  static final SimpleSymbol showInterstitialAdSymbol;
  static final SimpleSymbol enhanceConnector1Symbol;
  static final SimpleSymbol textSymbol;
  static final PairWithPosition openScreenCallSite;
  static final PairWithPosition equalCallSite;
  static final SimpleSymbol choiceSymbol;
  static final FString notifierTypeName;
  static final FString notifierClassName;
  static final FString webViewerTypeName;
  static final SimpleSymbol zoomEnabledSymbol;
  static final SimpleSymbol zoomDisplaySymbol;
  static final SimpleSymbol scrollbarSymbol;
  static final FString webViewerClassName;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol game4BackPressedSymbol;
  static final SimpleSymbol booleanSymbol;
  static final PairWithPosition showChooseDialogCallSite;
  static final SimpleSymbol showChooseDialogSymbol;
  static final SimpleSymbol notifier1Symbol;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol game4InitializeSymbol;
  static final PairWithPosition goToUrlCallSite;
  static final SimpleSymbol goToUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol showStatusBarSymbol;
  static final SimpleSymbol showOptionsMenuSymbol;
  static final SimpleSymbol receiveSharedTextSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol appIdSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;
  
  static {
    // readResolve interns each symbol, so symbols with the same name are the same object;
    // environment keys and handler lookups depend on this. The PairWithPosition call sites list
    // the argument types of component and primitive calls, tagged with source positions.
    try {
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
      enhanceConnectorTypeName = new FString("co.enhance.EnhanceConnector");
      enhanceConnectorClassName = new FString("co.enhance.EnhanceConnector");
      afterChoosingSymbol = (SimpleSymbol)new SimpleSymbol("AfterChoosing").readResolve();
      notifier1AfterChoosingSymbol = (SimpleSymbol)new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
      showInterstitialAdSymbol = (SimpleSymbol)new SimpleSymbol("ShowInterstitialAd").readResolve();
      enhanceConnector1Symbol = (SimpleSymbol)new SimpleSymbol("EnhanceConnector1").readResolve();
      textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      openScreenCallSite = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 164031);
      equalCallSite = PairWithPosition.make(anySymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 163939), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 163934);
      choiceSymbol = (SimpleSymbol)new SimpleSymbol("$choice").readResolve();
      notifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomEnabledSymbol = (SimpleSymbol)new SimpleSymbol("ZoomEnabled").readResolve();
      zoomDisplaySymbol = (SimpleSymbol)new SimpleSymbol("ZoomDisplay").readResolve();
      scrollbarSymbol = (SimpleSymbol)new SimpleSymbol("Scrollbar").readResolve();
      webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      backPressedSymbol = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      game4BackPressedSymbol = (SimpleSymbol)new SimpleSymbol("game4$BackPressed").readResolve();
      booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      showChooseDialogCallSite = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(booleanSymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 90266), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 90261), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 90256), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 90251), "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 90245);
      showChooseDialogSymbol = (SimpleSymbol)new SimpleSymbol("ShowChooseDialog").readResolve();
      notifier1Symbol = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
      initializeSymbol = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      game4InitializeSymbol = (SimpleSymbol)new SimpleSymbol("game4$Initialize").readResolve();
      goToUrlCallSite = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1621335763042_0.5811064695526673-0/youngandroidproject/../src/io/zaldatec/sampleuser/AllTrendingGamesInOneApp/game4.yail", 82044);
      goToUrlSymbol = (SimpleSymbol)new SimpleSymbol("GoToUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol)new SimpleSymbol("Web_Viewer1").readResolve();
      titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      showStatusBarSymbol = (SimpleSymbol)new SimpleSymbol("ShowStatusBar").readResolve();
      showOptionsMenuSymbol = (SimpleSymbol)new SimpleSymbol("ShowOptionsMenu").readResolve();
      receiveSharedTextSymbol = (SimpleSymbol)new SimpleSymbol("ReceiveSharedText").readResolve();
      appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      appIdSymbol = (SimpleSymbol)new SimpleSymbol("AppId").readResolve();
      nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      formSymbol = (SimpleSymbol)new SimpleSymbol("game4").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
