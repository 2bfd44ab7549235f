// Replacement (stubs/) for Kawa 1.x gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argValue) {
        super("argument " + argumentNumber + " of '" + procedureName + "' has the wrong type ("
                + (argValue == null ? "null" : argValue.getClass().getName()) + "): " + argValue, cause);
    }
}
