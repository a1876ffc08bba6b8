/*
 * A context with no elements, shared as one instance. plus returns the other context, get returns
 * null, fold returns the initial value untouched and minusKey returns itself, so it is the
 * identity for combining.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext instance;

    static {
        instance = new EmptyContext();
    }

    @Override // coroutine.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override // coroutine.context.CoroutineContext
    public final Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /** Deserializing gives back the single instance. */
    private Object readResolve() {
        return instance;
    }

    @Override
    public final int hashCode() {
        // A constant hash suits the single shared instance. readResolve makes deserialized copies
        // resolve to that instance, so they compare equal by identity.
        return 0;
    }

    @Override // coroutine.context.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override // coroutine.context.CoroutineContext
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
