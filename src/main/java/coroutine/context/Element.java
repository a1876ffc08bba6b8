package coroutine.context;

import J3.p_2;

/**
 * One entry of a context, found by its key. On its own it is a context holding just itself.
 */
public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    default Element get(Key key) {
        return Z1.a_2.i(this, key);
    }

    @Override
    default Object fold(Object initial, p_2 operation) {
        return operation.g(initial, this);
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        return Z1.a_2.r(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        K3.g_2.e(context, "context");
        return context == EmptyContext.instance ? this : (CoroutineContext) context.fold(this, FoldFunction.merge);
    }
}
