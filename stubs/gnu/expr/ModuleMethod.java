// Stand-in for Kawa 1's gnu.expr.ModuleMethod, which Kawa 3.1.1 no longer has: a procedure that
// calls back the module body that made it, with its selector, as Kawa 1 did.
package gnu.expr;

import gnu.mapping.ProcedureN;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ModuleMethod extends ProcedureN {
    public ModuleBody module;
    public int selector;
    protected int numArgs;

    /** numArgs is the least argument count, or'ed with the greatest shifted left by 12. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.numArgs = numArgs;
        setSymbol(name);
    }

    @Override
    public int numArgs() {
        return numArgs;
    }

    /**
     * Calls the body's apply0 to apply4 for up to four arguments, as far as the body declares
     * them, and its applyN otherwise. An exception from the body passes on as itself.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?>[] types = new Class<?>[args.length + 1];
        Arrays.fill(types, Object.class);
        types[0] = ModuleMethod.class;
        Object[] callArgs = new Object[args.length + 1];
        callArgs[0] = this;
        System.arraycopy(args, 0, callArgs, 1, args.length);
        Method method;
        try {
            method = module.getClass().getMethod("apply" + args.length, types);
        } catch (NoSuchMethodException e) {
            method = module.getClass().getMethod("applyN", ModuleMethod.class, Object[].class);
            callArgs = new Object[]{ this, args };
        }
        try {
            return method.invoke(module, callArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
