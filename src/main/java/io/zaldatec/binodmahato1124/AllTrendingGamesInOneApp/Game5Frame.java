/*
 * Routes calls on the form's ModuleMethod objects to the owning game5 instance, choosing the
 * target by each method's selector number. The matchN methods run first. They check the argument
 * types the target needs, store the arguments in the CallContext and set pc to how many were
 * stored. If a check fails they instead return BAD_TYPE plus the failing argument's position. The
 * applyN methods then cast the stored arguments, turn a failed cast into a WrongType naming the
 * Scheme-side procedure and position, and call the owner. Selectors not handled here go to the
 * ModuleBody base class, and the numbers must stay in step with those given to the ModuleMethods
 * in the game5 constructor.
 */
package io.zaldatec.binodmahato1124.AllTrendingGamesInOneApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's module procedures by selector.
public class Game5Frame extends ModuleBody {
    /**
     * Set by the game5 constructor straight after it creates this frame, before any ModuleMethod
     * bound to the frame exists. Every case below that calls an instance method of the form
     * dereferences it, so a frame without an owner throws NullPointerException on those selectors.
     */
    game5 owner;

    /**
     * Selectors 17 to 23 are the zero-argument procedures. Of these, 17, 19, 22 and 23 call static
     * methods of game5, while 18, 20 and 21 need the owner.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                // Body of the thunk that game5 queues for the *the-null-value* global, so the
                // value stored for that global is null.
                return game5.nullValue();
            case 18:
                this.owner.$define();
                // $define returns nothing, so the empty multiple-value result is returned as the
                // procedure's value.
                return Values.empty;
            case 19:
                return game5.setScreenProperties();
            case 20:
                return owner.game5$Initialize();
            case 21:
                return owner.game5$BackPressed();
            case 22:
                return game5.setWebViewerPropertiesRepl();
            case 23:
                return game5.setWebViewerProperties();
            default:
                // A selector not listed here, such as 1 or 9, is not a zero-argument procedure of
                // this frame, and the base class handles it.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts each of selectors 17 to 23 without checks, since they take no arguments; pc 0
     * records that no values were stored.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Handles the one-argument procedures, plus selector 4 when it is called with only the symbol.
     * The whole switch sits in one try so that checked throwables from the owner, such as those
     * Notifier1$AfterChoosing declares, leave this method unchanged even though apply1 declares
     * none.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.owner.getSimpleName(arg1);
                case 2:
                    this.owner.androidLogForm(arg1);
                    return Values.empty;
                // One-argument form of the lookup: the owner supplies Boolean.FALSE as the
                // default, so an unbound symbol yields FALSE, the same as a symbol bound to FALSE.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        // A failed cast is reported as argument 1 of lookup-in-form-environment,
                        // the name a Scheme caller knows, rather than as a bare
                        // ClassCastException.
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.owner.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The Java boolean is boxed to the shared Boolean constants, so callers can
                    // compare the result against Boolean.FALSE by identity.
                    return this.owner.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.owner.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.owner.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.owner.processException(arg1);
                    return Values.empty;
                case 24:
                    // Runs the dialog-choice handler with the chosen value; any Throwable it
                    // declares is passed on by the catch below.
                    return this.owner.Notifier1$AfterChoosing(arg1);
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The checks mirror the casts in apply1: selectors 4 and 6 need a Symbol and selector 13 a
     * Throwable. A mismatch returns BAD_TYPE + 1 before anything is stored, and the other
     * selectors accept any value.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // apply1 passes this argument to processException without a cast, so this check is
                // where selector 13 insists on a Throwable.
                if (!(value1 instanceof Throwable)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 24:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, value1, callContext);
        }
    }

    /**
     * Two-argument procedures. Selectors 3 and 7 store a value under a symbol, 8 and 10 queue
     * entries, 16 finds an event handler, and 4 is the lookup with an explicit default.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.owner.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // The second argument is returned when the symbol is unbound; for example,
                    // looking up an unbound name with default "x" gives "x" instead of FALSE.
                    return this.owner.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.owner.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 8:
                    this.owner.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.owner.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    return this.owner.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only the first argument of selectors 3, 4 and 7 is type-checked, matching the single Symbol
     * cast in apply2; value2 is stored as given.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                if (!(value1 instanceof Symbol)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(value1 instanceof Symbol)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, value1, value2, callContext);
        }
    }

    /**
     * Four-argument procedures. Selector 9 queues a component with no checks, while 14 and 15 cast
     * their arguments in order and report the first failing cast with its position.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.owner.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // dispatchEvent's result is true only when a handler ran without throwing, and
                    // it is boxed here.
                    return this.owner.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // The comparison is by identity, so only the shared Boolean.FALSE instance
                    // gives false; TRUE, null or any other object gives true.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    this.owner.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * For selectors 14 and 15 the arguments are checked left to right, and the first failure
     * returns its position. For example, a Component followed by an Integer in value2 returns
     * BAD_TYPE + 2. Values before the failing one may already have been stored in the context.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4,
            CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 14:
                if (!(value1 instanceof Component)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return ModuleMethod.BAD_TYPE + 2;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return ModuleMethod.BAD_TYPE + 3;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return ModuleMethod.BAD_TYPE + 4;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(value1 instanceof Component)) {
                    return ModuleMethod.BAD_TYPE + 1;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    return ModuleMethod.BAD_TYPE + 2;
                }
                callContext.value2 = value2;
                // Not type-checked, since apply4 turns any value into a boolean by comparing it
                // with Boolean.FALSE.
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return ModuleMethod.BAD_TYPE + 4;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no runtime check happens and the throwable
        // escapes exactly as thrown. Declaring a RuntimeException return lets callers write throw
        // rethrow(e), which the compiler treats as ending the block; the method never returns
        // normally.
        throw (T) thrown;
    }
}
