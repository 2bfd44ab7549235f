/*
 * Routes calls on the form's Scheme procedure objects to the matching game8 methods by selector
 * number. Each ModuleMethod that the game8 constructor builds carries this frame and a selector.
 * Before a call, the Kawa runtime calls a matchN method, which checks argument types and stores
 * the arguments and procedure in the CallContext. It then calls the applyN method of the same
 * arity, which casts the arguments and invokes the method on outer. Selectors not handled here
 * fall through to ModuleBody, and outer must be set before any instance-method selector runs.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Game8Frame extends ModuleBody
{
  /**
   * The form whose methods the selectors reach. The game8 constructor assigns it right after
   * creating this frame; a call through a frame whose outer is still null ends in
   * NullPointerException for any instance-method case.
   */
  game8 outer;
  
  /**
   * Runs one-argument procedures. Selector 4 with one argument reaches the lookup overload that
   * defaults to Boolean.FALSE, while a two-argument call with the same selector goes through
   * apply2 instead.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply1(method, arg);
      case 1: 
        // Returns the class's simple name, so a Notifier argument gives "Notifier";
        // dispatchGenericEvent builds handler names from it.
        return this.outer.getSimpleName(arg);
      case 2: 
        this.outer.androidLogForm(arg);
        // Void methods return Values.empty rather than null, so Scheme callers receive an empty
        // result instead of a null value.
        return Values.empty;
      case 4: 
        {
          Symbol symbol;
          // A failed cast becomes WrongType naming the Scheme procedure and argument 1, so the
          // error reports the Scheme-level name rather than the Java method.
          try
          {
            symbol = (Symbol)arg;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
          return this.outer.lookupInFormEnvironment(symbol);
        }
      case 6: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
          // The Java boolean becomes Boolean.TRUE or Boolean.FALSE because the Scheme side tests
          // truth by comparing with Boolean.FALSE by identity.
          return this.outer.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 11: 
        this.outer.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 12: 
        this.outer.sendError(arg);
        return Values.empty;
      case 13: 
        this.outer.processException(arg);
        return Values.empty;
      case 24: 
        // The choice handler may throw any Throwable; the catch below passes it on unchanged
        // through rethrow.
        return this.outer.notifier1AfterChoosing(arg);
      }
    }
    catch (Throwable thrown)
    {
      // rethrow lets checked exceptions from the called methods leave a method that declares none,
      // keeping the exception as is instead of wrapping it.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Returns 0 after storing the argument, the procedure and pc 1 in the context, or
   * ModuleMethod.BAD_TYPE plus 1 when argument 1 has the wrong type. pc records how many arguments
   * are stored, matching the apply1 that will run. Only selectors 4, 6 and 13 check the type; the
   * others accept any object.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match1(proc, value1, context);
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 4: 
      // A Symbol is required because apply1 casts to Symbol for this selector; rejecting it here
      // yields BAD_TYPE + 1 before any cast is tried.
      if (!(value1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13: 
      // process-exception calls accept only a Throwable. The check is made only at this point,
      // because processException itself takes Object.
      if (!(value1 instanceof Throwable)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 24: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Runs two-argument procedures. For selector 4 the second argument is the default value that
   * lookupInFormEnvironment returns when the name is unbound.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply2(method, arg1, arg2);
      case 3: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          this.outer.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
      case 4: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return this.outer.lookupInFormEnvironment(symbol, arg2);
        }
      case 7: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          this.outer.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
      case 8: 
        this.outer.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.outer.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        // Returns the handler bound under the full event name, or Boolean.FALSE when none is
        // bound.
        return this.outer.lookupHandler(arg1, arg2);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Follows the same protocol as match1 but with pc 2. Selectors 3, 4 and 7 require a Symbol as
   * the first argument, matching the casts in apply2; the second argument is never checked.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match2(proc, value1, value2, context);
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(value1 instanceof Symbol)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Selector 9 queues a component for later creation. Selectors 14 and 15 unpack a component event
   * into typed arguments, and each failed cast reports its own argument position to WrongType.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 9: 
        this.outer.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: 
        {
          Component component;
          try
          {
            component = (Component)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try
          {
            componentName = (String)arg2;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try
          {
            eventName = (String)arg3;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try
          {
            args = (Object[])arg4;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // True only when a handler bound for this component and event ran without throwing.
          return this.outer.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
      case 15: 
        {
          Component component;
          try
          {
            component = (Component)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try
          {
            eventName = (String)arg2;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Any value other than Boolean.FALSE counts as true, so both null and a Scheme true
          // value give notAlreadyHandled = true.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try
          {
            args = (Object[])arg4;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          this.outer.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * For four arguments, each position that fails its check returns the bad-type code plus that
   * position.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match4(proc, value1, value2, value3, value4, context);
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 14: 
      if (!(value1 instanceof Component)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return ModuleMethod.BAD_TYPE + 2;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return ModuleMethod.BAD_TYPE + 3;
      }
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return ModuleMethod.BAD_TYPE + 4;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    // The third argument is stored without a type check because apply4 turns any value into a
    // boolean by comparing it with Boolean.FALSE.
    case 15: 
      if (!(value1 instanceof Component)) {
        return ModuleMethod.BAD_TYPE + 1;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return ModuleMethod.BAD_TYPE + 2;
      }
      context.value2 = value2;
      context.value3 = value3;
      if (!(value4 instanceof Object[])) {
        return ModuleMethod.BAD_TYPE + 4;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Runs zero-argument procedures: the null-value thunk, $define, the form and web viewer property
   * setters, and the two form event handlers. Unlike the other applyN methods it declares throws
   * Throwable instead of using rethrow.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 17: 
      return game8.nullValue();
    case 18: 
      this.outer.$define();
      return Values.empty;
    case 19: 
      return game8.setFormProperties();
    case 20: 
      return this.outer.onInitialize();
    case 21: 
      return this.outer.game8$BackPressed();
    case 22: 
      return game8.setWebViewerDefaultsRepl();
    case 23: 
      return game8.setWebViewerDefaults();
    }
  }
  
  /**
   * Zero-argument calls have nothing to type-check, so each handled selector stores only the
   * procedure with pc 0 and returns 0.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector)
    {
    default: 
      return super.match0(proc, context);
    case 17: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
