package com.garnevel.Universal_Browser;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;

/**
 * The closure of ExtendedWebViewer1$OnProgressChanged: its two checks on $progress, which the
 * handler runs in turn, the second only when the first holds.
 */
public class Screen1$frame0 extends ModuleBody {
    Object $progress;
    /**
     * Both checks take no arguments and read $progress from this frame, so it must be set before
     * either is applied.
     */
    final ModuleMethod firstProgressCheck = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod secondProgressCheck = new ModuleMethod(this, 2, null, 0);

    /**
     * For a progress of 40 both checks hold; 0 fails the first, and 100 fails the second.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                // $progress >= 1
                return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(progress(), Screen1.NUM_ONE), Screen1.PROGRESS_FIRST_CHECK_ARG_TYPES, ">=");
            case 2:
                // $progress < 100
                return runtime.callYailPrimitive(Scheme.numLss, LList.list2(progress(), Screen1.NUM_HUNDRED), Screen1.PROGRESS_SECOND_CHECK_ARG_TYPES, "<");
            default:
                throw new IllegalArgumentException("no method without arguments for selector " + moduleMethod.selector);
        }
    }

    /** $progress, with the handler's guard against an unbound variable. */
    private Object progress() {
        // A Package value counts as unbound and raises the runtime error instead of being
        // compared.
        return $progress instanceof Package
                ? runtime.signalRuntimeError(mstrings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.SYM_PROGRESS),
                " is not bound in the current context"), "Unbound Variable") : $progress;
    }
}
