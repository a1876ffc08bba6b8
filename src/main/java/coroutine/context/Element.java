/*
 * An element doubles as a one-element context: fold applies the operation once, get and minusKey
 * delegate to ElementDefaults, and plus merges the way CombinedContext does.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of a context, found by its key. On its own it is a context holding just itself.
 */
public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    default Element get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        // Exactly one call, e.g. a counting fold from 0 returns 1.
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Same rule as CombinedContext.plus: the empty context leaves this as it is.
        return context == EmptyContext.instance ? this : (CoroutineContext) context.fold(this, FoldFunction.merge);
    }
}
