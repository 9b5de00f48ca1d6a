// Stand-in for the app builder's Scheme runtime (com.google.youngandroid.runtime), built on Kawa
// 3.1.1 with only the members that this project calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.kawa.lispexpr.LispReader;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure2;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** An installed app is never the builder's live-preview companion. */
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /** The blocks' =: numbers, or texts that read as numbers, compare as numbers. */
    public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
        @Override
        public Object apply2(Object first, Object second) throws Throwable {
            Object firstNumber = number(first);
            Object secondNumber = number(second);
            if (firstNumber != null && secondNumber != null) {
                return Scheme.numEqu.apply2(firstNumber, secondNumber);
            }
            if (first instanceof CharSequence && second instanceof CharSequence) {
                return first.toString().equals(second.toString());
            }
            return Scheme.isEqual.apply(first, second);
        }
    };

    private static final Object AS_IT_IS = new Object();

    @Override
    public void run() {
        // Here run only makes Scheme the default language; the real module's run executes its
        // whole body and defines its globals.
        if (Language.getDefaultLanguage() == null) {
            Language.setDefaults(Scheme.getInstance());
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        return Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", name);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return Invoke.invoke.applyN(new Object[]{ $Stthis$Mnform$St, "addToFormEnvironment", name, value });
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return call(component, property, coerce(value, type, "The property " + property));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(call(component, property));
    }

    /** A void method answers Values.empty; an exception of the component passes on as itself. */
    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return sanitizeComponentData(call(component, method, coerceAll(args, types, "The method " + method)));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types, "The operation " + name));
    }

    /** A value from a component made a Scheme value. */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
            return IntNum.make(((Number) data).longValue());
        }
        if (data instanceof Number && !(data instanceof Numeric)) {
            return DFloNum.make(((Number) data).doubleValue());
        }
        // Lists and other collections pass unchanged here; the real runtime turns them into YAIL
        // lists.
        return data instanceof CharSequence ? data.toString() : data;
    }

    /** Calls each thunk in turn while they hold; answers whether all did. */
    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            if (Scheme.applyToArgs.apply1(thunk) == Boolean.FALSE) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /** The text a person is shown for a value. */
    public static String getDisplayRepresentation(Object value) {
        return value instanceof Symbol ? ((Symbol) value).getName() : String.valueOf(value);
    }

    /** The companion's way: the component is made, bound and set up at once. */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, lookupInCurrentFormEnvironment((Symbol) containerName));
        addToCurrentFormEnvironment((Symbol) componentName, component);
        SlotSet.setField.apply3($Stthis$Mnform$St, componentName, component);
        return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
    }

    /** A number, a text that reads as one, or null. */
    private static Object number(Object value) {
        if (value instanceof CharSequence) {
            Object read = LispReader.parseNumber((CharSequence) value, 10);
            return read instanceof Numeric ? read : null;
        }
        return value instanceof Number ? value : null;
    }

    private static Object coerce(Object value, Object type, String what) throws Throwable {
        Object coerced = switch (type.toString()) {
            case "number" -> number(value);
            case "text" -> value == null ? null : getDisplayRepresentation(value);
            case "boolean" -> value instanceof Boolean ? value : null;
            case "component" -> {
                Object component = value instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) value) : value;
                yield component instanceof Component ? component : null;
            }
            // Other types, list among them, pass unchanged here; the real runtime coerces lists
            // too.
            default -> AS_IT_IS;
        };
        if (coerced == null) {
            throw new YailRuntimeError(what + " cannot take " + getDisplayRepresentation(value) + " as " + type, "Bad Argument");
        }
        return coerced == AS_IT_IS ? value : coerced;
    }

    private static Object[] coerceAll(Object args, Object types, String what) throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] valueTypes = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], valueTypes[i], what);
        }
        return values;
    }

    /** Calls the component's public method of that name and arity, numbers made its Java types. */
    private static Object call(Object component, Object name, Object... args) throws Throwable {
        Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = javaValue(args[i], types[i]);
                }
                try {
                    Object result = method.invoke(target, args);
                    return method.getReturnType() == void.class ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(getDisplayRepresentation(component) + " has no " + name + " taking " + args.length, "Runtime Error");
    }

    private static Object javaValue(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return type == double.class || type == Double.class ? number.doubleValue() : value;
    }
}
