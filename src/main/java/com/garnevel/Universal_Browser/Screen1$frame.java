/*
 * Routes calls on Screen1's procedure objects to the Screen1 members they stand for, chosen by the
 * ModuleMethod's selector and by how many arguments the call carries. Kawa picks apply0, apply1,
 * apply2, apply4 or applyN by argument count, so one selector can appear in more than one of them,
 * as selector 5 does with one or two arguments. Selectors for instance members go through $main,
 * which must be set before any of them is applied; static members need no instance. Members with
 * no result answer Values.empty, and a selector with no case for the given count raises
 * IllegalArgumentException.
 */
package com.garnevel.Universal_Browser;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The body behind Screen1's ModuleMethods: each call comes back here with the method's selector,
 * the number given in Screen1's constructor, and goes on to the member it stands for.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance that the instance selectors act on; while it is null those selectors
     * fail with a NullPointerException, but the static ones still work.
     */
    Screen1 $main;

    /**
     * Zero-argument calls. Each component's two property setters sit on adjacent selectors, with
     * the InRepl one first. Event handlers such as Go$Click run on $main. Selectors 43 and 44 are
     * absent here because those handlers take arguments.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Screen1.nullValue();
            case 18:
                // $define runs only for its effect, so the call answers Values.empty instead of a
                // value.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Screen1.setScreenProperties();
            case 20:
                return this.$main.Screen1$Initialize();
            case 21:
                return this.$main.Screen1$BackPressed();
            case 22:
                return Screen1.setVerticalArrangementPropertiesInRepl();
            case 23:
                return Screen1.setVerticalArrangementProperties();
            case 24:
                return Screen1.setHorizontalArrangementPropertiesInRepl();
            case 25:
                return Screen1.setHorizontalArrangementProperties();
            case 26:
                return Screen1.setTextBoxPropertiesInRepl();
            case 27:
                return Screen1.setTextBoxProperties();
            case 28:
                return Screen1.setGoButtonPropertiesInRepl();
            case 29:
                return Screen1.setGoButtonProperties();
            case 30:
                return this.$main.Go$Click();
            case 31:
                return Screen1.setLabelPropertiesInRepl();
            case 32:
                return Screen1.setLabelProperties();
            case 33:
                return Screen1.setWebViewerPropertiesInRepl();
            case 34:
                return Screen1.setWebViewerProperties();
            case 35:
                return Screen1.setHorizontalArrangement2PropertiesInRepl();
            case 36:
                return Screen1.setHorizontalArrangement2Properties();
            case 37:
                return Screen1.setPreviousButtonPropertiesInRepl();
            case 38:
                return Screen1.setPreviousButtonProperties();
            case 39:
                return this.$main.Previous$Click();
            case 40:
                return Screen1.setNextButtonPropertiesInRepl();
            case 41:
                return Screen1.setNextButtonProperties();
            case 42:
                return this.$main.Next$Click();
            case 45:
                return Screen1.setAdMobPropertiesInRepl();
            case 46:
                return Screen1.setAdMobProperties();
            case 47:
                return Screen1.setClockIntervalInRepl();
            case 48:
                return Screen1.setClockInterval();
            case 49:
                return this.$main.Clock1$Timer();
            default:
                throw new IllegalArgumentException("no method without arguments for selector " + moduleMethod.selector);
        }
    }

    /**
     * One-argument calls. Selector 5 here is the lookup without a default; apply2 handles the same
     * selector when a default is passed.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                this.$main.androidLogForm(arg);
                return Values.empty;
            case 5:
                // cast turns a non-symbol argument into a WrongType naming
                // lookup-in-form-environment and argument 1, instead of a bare ClassCastException;
                // null passes through, as Class.cast allows.
                return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg, "lookup-in-form-environment", 1));
            case 7:
                return this.$main.isBoundInFormEnvironment(cast(Symbol.class, arg, "is-bound-in-form-environment", 1));
            case 12:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                this.$main.sendError(arg);
                return Values.empty;
            case 14:
                this.$main.processException(arg);
                return Values.empty;
            case 43:
                // The progress handler returns its own result, unlike the logging and error
                // members above, which answer Values.empty.
                return this.$main.ExtendedWebViewer1$OnProgressChanged(arg);
            default:
                throw new IllegalArgumentException("no method with one argument for selector " + moduleMethod.selector);
        }
    }

    /**
     * Two-argument calls. In the environment adders only the first argument is checked to be a
     * Symbol; the second is passed on unchecked.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4:
                this.$main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
                return Values.empty;
            case 5:
                return this.$main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
            case 8:
                this.$main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
                return Values.empty;
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 16:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                throw new IllegalArgumentException("no method with two arguments for selector " + moduleMethod.selector);
        }
    }

    /**
     * Four-argument calls. For dispatchEvent each argument is cast in turn, so the first one that
     * fails names its own position, 1 to 4, in the WrongType.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                return this.$main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), cast(String.class, arg2, "dispatchEvent", 2),
                        cast(String.class, arg3, "dispatchEvent", 3), cast(Object[].class, arg4, "dispatchEvent", 4));
            default:
                throw new IllegalArgumentException("no method with four arguments for selector " + moduleMethod.selector);
        }
    }

    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        switch (moduleMethod.selector) {
            case 44:
                // OnDownloadNeeded takes five values, so it arrives through applyN as an array.
                // The elements are passed in array order, which matches the order the extension
                // dispatches them: url, mime type, user agent, content disposition, length.
                return this.$main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
            default:
                // The message reports the actual array length, so a call with the wrong count says
                // how many arguments it received.
                throw new IllegalArgumentException("no method with " + args.length + " arguments for selector " + moduleMethod.selector);
        }
    }

    /** A failed cast becomes WrongType naming the Scheme procedure and the argument's place. */
    private static <T> T cast(Class<T> type, Object value, String procedure, int argument) {
        // Class.cast returns null or any instance of the type unchanged; only a mismatch throws.
        try {
            return type.cast(value);
        } catch (ClassCastException e) {
            // WrongType keeps the ClassCastException as its cause, and the procedure name with the
            // 1-based position tells which argument of which Scheme procedure was wrong.
            throw new WrongType(e, procedure, argument, value);
        }
    }
}
