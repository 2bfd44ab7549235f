// Replacement (stubs/) for App Inventor's compiled YAIL runtime: the module that the screens'
// blocks call to set properties, call component methods and primitives, and raise errors.
// Components are named by symbols and found in the current form's environment.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();

    // FALSE unless a live-development session sets it.
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    // The form whose environment names the components.
    public static Object $Stthis$Mnform$St;

    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);

    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2,
            "open-another-screen", 4097);

    private runtime() {
        ModuleInfo.register(this);
    }

    // The module body: its definitions are made when the class loads, so a run changes nothing.
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return call(lookupInCurrentForm(component), property, LList.list1(value), LList.list1(type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        return call(lookupInCurrentForm(component), method, args, types);
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) {
        try {
            return ((Procedure) primitive).applyN(coerce(args, types, name));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Text from a component as a string; other values as they are.
    public static Object sanitizeComponentData(Object data) {
        return data instanceof CharSequence ? data.toString() : data;
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    }

    // Creates the component in its container in the current form at once, stores it in the form's
    // field of that name, binds it and sets its properties.
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name,
            Object propertiesThunk) {
        try {
            Object component = Invoke.make.apply2(type, lookupInCurrentForm(containerName));
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
            addToCurrentFormEnvironment((Symbol) name, component);
            if (propertiesThunk != Boolean.FALSE) {
                Scheme.applyToArgs.apply1(propertiesThunk);
            }
            return component;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // YAIL's =: numbers, and text that reads as a number, compare by value; anything else by
    // equal?.
    static boolean yailEqual(Object x, Object y) {
        Double xNumber = asNumber(x);
        Double yNumber = asNumber(y);
        if (xNumber != null && yNumber != null) {
            return xNumber.doubleValue() == yNumber.doubleValue();
        }
        return IsEqual.apply(x, y);
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        if (proc.selector != 2) {
            return super.match1(proc, arg1, ctx);
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
    }

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        if (proc.selector != 1) {
            return super.match2(proc, arg1, arg2, ctx);
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
    }

    // open-another-screen: the current form opens the screen of that name.
    @Override
    public Object apply1(ModuleMethod proc, Object screenName) throws Throwable {
        if (proc.selector != 2) {
            return super.apply1(proc, screenName);
        }
        ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
        return null;
    }

    @Override
    public Object apply2(ModuleMethod proc, Object x, Object y) throws Throwable {
        return proc.selector == 1 ? Boolean.valueOf(yailEqual(x, y)) : super.apply2(proc, x, y);
    }

    private static Object lookupInCurrentForm(Object name) {
        return invoke($Stthis$Mnform$St, "lookupInFormEnvironment", name, Boolean.FALSE);
    }

    // Calls the component's public method with the arguments coerced to their types.
    private static Object call(Object component, Object method, Object args, Object types) {
        return invoke(component, method.toString(), coerce(args, types, method));
    }

    // Calls the target's public method of that name, passing on what it throws unchanged.
    private static Object invoke(Object target, String name, Object... args) {
        try {
            return GetNamedPart.invoke(target, name, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Each value of the list coerced to the type (text, boolean, number or any) at its place.
    private static Object[] coerce(Object args, Object types, Object name) {
        List<Object> coerced = new ArrayList<>();
        for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr(), types = ((Pair) types).getCdr()) {
            Object value = ((Pair) rest).getCar();
            String type = ((Pair) types).getCar().toString();
            if (type.equals("text") && value != null) {
                coerced.add(value.toString());
            } else if (type.equals("boolean") && value instanceof Boolean) {
                coerced.add(value);
            } else if (type.equals("number") && asNumber(value) != null) {
                coerced.add(asNumber(value));
            } else if (type.equals("any")) {
                coerced.add(value);
            } else {
                signalRuntimeError("The operation " + name + " cannot accept the argument " + value + " as " + type,
                        "Bad arguments to " + name);
            }
        }
        return coerced.toArray();
    }

    private static Double asNumber(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value instanceof CharSequence ? Double.valueOf(value.toString().trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
