/*
 * Routes calls made through Kawa ModuleMethod handles to the game4 screen, picking the target form
 * method by each handle's selector number. For each arity there is a pair of methods: matchN
 * checks argument types and stores the arguments in the CallContext, and applyN casts the
 * arguments and calls the form method. The selector numbers must stay in step with the ones the
 * game4 constructor gives when it builds its ModuleMethod fields. Any selector not handled here
 * falls through to the ModuleBody default. The form field must be set before any call; the game4
 * constructor does that right after creating the frame.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Game4Frame extends ModuleBody
{
  /**
   * Target of every dispatch; assigned by the game4 constructor immediately after the frame is
   * created, and dereferenced by each applyN case.
   */
  game4 form;
  
  /**
   * One-argument calls. Selector 4 is the one-argument form of lookup, which defaults to false,
   * while apply2 handles the two-argument form of the same selector.
   */
  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
  {
    // The catch below passes any Throwable, checked or not, through rethrow unchanged, so form
    // methods that declare Throwable can be called without wrapping their exceptions.
    try {
      switch (paramModuleMethod.selector)
      {
      case 1: 
        return form.getSimpleName(paramObject);
      case 2: 
        // Form methods that return void give back Values.empty, Kawa's no-value result.
        form.androidLogForm(paramObject);return Values.empty;
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject;
        }
        catch (ClassCastException e) {
          // A cast failure becomes WrongType naming the Scheme procedure and argument position 1,
          // so the error message refers to the Scheme-level call rather than to a raw
          // ClassCastException.
          throw new WrongType(e, "lookup-in-form-environment", 1, paramObject); }return form.lookupInFormEnvironment(symbol);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject;
        }
        catch (ClassCastException e) {
          // The Java boolean is turned into the shared Boolean.TRUE or Boolean.FALSE objects,
          // which Scheme code tests by identity against false.
          throw new WrongType(e, "is-bound-in-form-environment", 1, paramObject); }return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11: 
        form.addToFormDoAfterCreation(paramObject);return Values.empty;
      case 12: 
        form.sendError(paramObject);return Values.empty;
      case 13: 
        form.processException(paramObject);return Values.empty;
      case 24: 
        return form.Notifier1$AfterChoosing(paramObject);
      }return super.apply1(paramModuleMethod, paramObject);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Checks a one-argument call before apply1 runs. On success it returns 0 after storing the
   * argument, the procedure and pc = 1, the argument count. Only selectors 4, 6 and 13 test the
   * argument type; every other selector accepts any value.
   */
  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 1: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 2: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 4: 
      // A failed check returns BAD_TYPE plus the argument's position, here 1, so the caller can
      // report which argument was wrong.
      if (!(paramObject instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 6: 
      if (!(paramObject instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 11: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 12: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 13: 
      // processException itself accepts any Object, but through this path a non-Throwable argument
      // is rejected here, before apply1 is reached.
      if (!(paramObject instanceof Throwable)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0;
    case 24: 
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      return 0; }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }
  
  /**
   * Two-argument calls. Selectors 3, 4 and 7 need a Symbol as the first argument; selectors 8, 10
   * and 16 pass both values through uncast.
   */
  @Override
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2)
  {
    try {
      switch (paramModuleMethod.selector)
      {
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, paramObject1); }form.addToFormEnvironment(symbol, paramObject2);return Values.empty;
      }
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, paramObject1); }return form.lookupInFormEnvironment(symbol, paramObject2);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol)paramObject1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, paramObject1); }form.addToGlobalVarEnvironment(symbol, paramObject2);return Values.empty;
      }
      case 8: 
        form.addToEvents(paramObject1, paramObject2);return Values.empty;
      case 10: 
        form.addToGlobalVars(paramObject1, paramObject2);return Values.empty;
      case 16: 
        return form.lookupHandler(paramObject1, paramObject2);
      }return super.apply2(paramModuleMethod, paramObject1, paramObject2);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Mirrors apply2. The Symbol check on the first argument covers only selectors 3, 4 and 7, and
   * pc = 2 records two stored values.
   */
  @Override
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 3: 
      if (!(paramObject1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 4: 
      if (!(paramObject1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 7: 
      if (!(paramObject1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 8: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 10: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0;
    case 16: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      return 0; }
    return super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
  }
  
  /**
   * Four-argument calls: the component registry entry (9) and the two event dispatch entry points
   * (14 and 15).
   */
  @Override
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
  {
    try {
      switch (paramModuleMethod.selector)
      {
      case 9: 
        form.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);return Values.empty;
      case 14: {
        Component component;
        try {
          component = (Component)paramObject1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, paramObject1); }String componentName;
        try { componentName = (String)paramObject2;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, paramObject2); }String eventName;
        try { eventName = (String)paramObject3;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, paramObject3); }Object[] args;
        try { args = (Object[])paramObject4;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, paramObject4); }return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 15: {
        Component component;
        try {
          component = (Component)paramObject1;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, paramObject1); }String eventName;
        try { eventName = (String)paramObject2;
        }
        catch (ClassCastException e) {
          // Follows the Scheme rule that only false is false, so null, 0 or an empty string all
          // give true here.
          throw new WrongType(e, "dispatchGenericEvent", 2, paramObject2); }boolean notAlreadyHandled = paramObject3 != Boolean.FALSE;
        Object[] args;
        try { args = (Object[])paramObject4;
        }
        catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, paramObject4); }form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);return Values.empty;
      }
      }return super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Each failed check returns the bad-type code plus the argument's position.
   */
  @Override
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    // Selector 9 stores all four values without checks; selectors 14 and 15 check each argument in
    // order and stop at the first bad one.
    switch (paramModuleMethod.selector)
    {
    case 9: 
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 14: 
      if (!(paramObject1 instanceof Component)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof String)) {
        return ModuleMethod.BAD_TYPE + 2;
      }
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String)) {
        return ModuleMethod.BAD_TYPE + 3;
      }
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof Object[])) {
        return ModuleMethod.BAD_TYPE + 4;
      }
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0;
    case 15: 
      if (!(paramObject1 instanceof Component)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof String)) {
        return ModuleMethod.BAD_TYPE + 2;
      }
      paramCallContext.value2 = paramObject2;
      // The third argument of selector 15 is not checked because apply4 turns any value into a
      // boolean.
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof Object[])) {
        return ModuleMethod.BAD_TYPE + 4;
      }
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      return 0; }
    return super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
  }
  
  /**
   * Zero-argument calls. Selectors 17, 19, 22 and 23 are static thunks on game4; selectors 18, 20
   * and 21 run on the form instance. This method declares Throwable itself, so it has no rethrow
   * wrapper.
   */
  @Override
  public Object apply0(ModuleMethod paramModuleMethod) throws Throwable {
    switch (paramModuleMethod.selector)
    {
    case 17: 
      return game4.nullValue();
    case 18: 
      form.$define();return Values.empty;
    case 19: 
      return game4.setFormProperties();
    case 20: 
      return form.game4$Initialize();
    case 21: 
      return form.game4$BackPressed();
    case 22: 
      return game4.setWebViewerPropertiesRepl();
    case 23: 
      return game4.setWebViewerProperties(); }return super.apply0(paramModuleMethod);
  }
  
  /**
   * Zero-argument calls cannot have a bad argument type, so every known selector just records the
   * procedure with pc = 0.
   */
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 17: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 18: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 19: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 20: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 21: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 22: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    case 23: 
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0; }
    return super.match0(paramModuleMethod, paramCallContext);
  }
  
  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked, so the compiler does not treat the throw as a
    // checked exception. The RuntimeException return type lets callers write "throw rethrow(x)" so
    // the compiler sees that branch end.
    throw (T) thrown;
  }
}
