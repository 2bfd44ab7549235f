// Replacement (stubs/) for Kawa 1.x gnu.expr.ModuleMethod: a procedure of a module, named by a
// selector that its frame (a ModuleBody) switches on. numArgs is min | max << 12; a negative max
// takes any number of arguments.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
    // A match result of BAD_TYPE + n refuses argument n for its type.
    public static final int BAD_TYPE = 0xFFF40000;

    private final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int max = numArgs >> 12;
        if (args.length < (numArgs & 0xFFF) || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException("call to '" + this + "' has " + args.length + " argument(s)");
        }
        CallContext ctx = CallContext.getInstance();
        int code = module.matchN(this, args, ctx);
        if ((code & 0xFFFF0000) == BAD_TYPE) {
            int argument = code & 0xFFFF;
            throw new WrongType(null, toString(), argument, args[argument - 1]);
        }
        if (code != 0) {
            throw ModuleBody.unknown(this, args.length);
        }
        return module.applyN(this, args);
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
