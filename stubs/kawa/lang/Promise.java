// Replacement (stubs/) for Kawa 1.x kawa.lang.Promise: a delayed value. Forcing it runs its thunk
// the first time and gives the same value after.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
