// Replacement (stubs/) for Kawa 1.x gnu.expr.ModuleBody: the frame that runs a module's
// procedures. A call first asks matchN, which hands on to matchK for k arguments, then applyN,
// which hands on to applyK. A frame overrides those for its own selectors; the defaults here
// refuse any other.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    // A match result for a call that no method of the frame takes.
    public static final int NO_MATCH = -1;

    public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
        switch (args.length) {
        case 0:
            return match0(proc, ctx);
        case 1:
            return match1(proc, args[0], ctx);
        case 2:
            return match2(proc, args[0], args[1], ctx);
        case 4:
            return match4(proc, args[0], args[1], args[2], args[3], ctx);
        default:
            return NO_MATCH;
        }
    }

    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        switch (args.length) {
        case 0:
            return apply0(proc);
        case 1:
            return apply1(proc, args[0]);
        case 2:
            return apply2(proc, args[0], args[1]);
        case 4:
            return apply4(proc, args[0], args[1], args[2], args[3]);
        default:
            throw unknown(proc, args.length);
        }
    }

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw unknown(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw unknown(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw unknown(proc, 2);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknown(proc, 4);
    }

    // Ends a module body's run: gives the caller back its consumer and rethrows the run's failure.
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer savedConsumer) {
        ctx.consumer = savedConsumer;
        if (failure != null) {
            throw ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    static IllegalArgumentException unknown(ModuleMethod proc, int count) {
        return new IllegalArgumentException("no procedure " + proc + " with selector " + proc.selector
                + " takes " + count + " argument(s)");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
