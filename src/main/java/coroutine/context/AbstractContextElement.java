package coroutine.context;

import J3.p_2;

/**
 * Base for a context that holds a single element. It serves as its own context, so fold visits
 * exactly this one element.
 */
public abstract class AbstractContextElement implements Element {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        K3.g_2.e(context, "context");
        if (context == EmptyContext.instance) {
            return this;
        }
        return (CoroutineContext) context.fold(this, FoldFunction.merge);
    }

    @Override
    public Element get(Key key) {
        return Z1.a_2.i(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        return operation.g(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Z1.a_2.r(this, key);
    }
}
