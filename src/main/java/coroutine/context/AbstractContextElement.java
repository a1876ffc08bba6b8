/*
 * A context element that is also a one-element context. fold applies the operation once to this
 * element. plus folds the added context into this element using the merge rule, so an added
 * element replaces one that shares its key.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements Element {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The empty context short-circuits, and this element is returned without a fold.
        if (context == EmptyContext.instance) {
            return this;
        }
        return (CoroutineContext) context.fold(this, FoldFunction.merge);
    }

    @Override
    public Element get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }
}
