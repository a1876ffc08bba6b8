/*
 * Context element that takes a Continuation and returns one in its place.
 */
package coroutine.context;

/**
 * The element (under InterceptorKey) that wraps continuations; merging keeps it last in a context.
 */
public interface Interceptor extends Element {
    Continuation interceptContinuation(Continuation continuation);
}
