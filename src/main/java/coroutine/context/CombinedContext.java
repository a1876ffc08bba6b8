/*
 * An immutable context built as a left-leaning chain, each CombinedContext adding one element to
 * the right of a smaller context. Lookup walks from the newest element leftwards, fold visits from
 * the oldest rightwards, removal rebuilds only what lies left of the removed key, and plus folds
 * another context in through FoldFunction.merge.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: the elements of left, then element. Keys are unique.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns this unchanged; otherwise each of context's elements is
        // folded onto this with FoldFunction.merge.
        return context == EmptyContext.instance ? this : (CoroutineContext) context.fold(this, FoldFunction.merge);
    }

    @Override
    public Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CombinedContext cur = this;
        // Loops instead of recursing through left, so a long chain does not deepen the stack; the
        // first left that is not a CombinedContext answers the lookup itself.
        while (true) {
            Element found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(cur.left instanceof CombinedContext)) {
                return cur.left.get(key);
            }
            cur = (CombinedContext) cur.left;
        }
    }

    /** Visits left's elements first, then element. */
    @Override
    public Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            // Keys are unique, so once this element matches, dropping it leaves exactly left.
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Nothing was removed further left: returning this keeps identity and avoids a new object.
        if (newLeft == left) {
            return this;
        }
        // If left emptied out, element alone is the context, e.g. removing A from [A, B] yields
        // just B.
        return newLeft == EmptyContext.instance ? element : new CombinedContext(newLeft, element);
    }

    private int size() {
        // Counts elements by folding, so [A, B, C] gives 3.
        return (Integer) fold(0, (n, e) -> (Integer) n + 1);
    }

    /** Equal when both hold the same elements, in any order. */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CombinedContext)) {
            return false;
        }
        CombinedContext other = (CombinedContext) obj;
        // Counts are compared first, so a larger other cannot pass just by containing all of this
        // context's elements.
        return other.size() == size()
                && (Boolean) fold(true, (all, e) -> (Boolean) all && e.equals(other.get(((Element) e).getKey())));
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", FoldFunction.concatenate) + "]";
    }
}
