/*
 * Singleton key for the interceptor element; the private constructor keeps instance the only one.
 */
package coroutine.context;

/**
 * The key of the interceptor; compared by identity, so there is one instance.
 */
public final class InterceptorKey implements Key {
    public static final InterceptorKey instance = new InterceptorKey();

    private InterceptorKey() {
    }
}
