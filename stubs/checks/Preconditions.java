// Stand-in for Play services' Preconditions.
package checks;

public final class Preconditions {
    /**
     * Arguments come in the reverse order of Play services' checkState(boolean, Object).
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
