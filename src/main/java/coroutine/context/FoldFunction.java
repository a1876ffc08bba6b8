/*
 * Two-argument fold steps for contexts. Mode 0 builds a comma-separated string of elements; any
 * other mode merges one element into an accumulated context.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldFunction extends Lambda implements Function2 {
    public static final FoldFunction concatenate;
    public static final FoldFunction merge;
    public final int mode;

    public FoldFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    static {
        concatenate = new FoldFunction(2,0);
        merge = new FoldFunction(2, 1);
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (this.mode) {
            case 0:
                String str = (String) acc;
                Element element2 = (Element) element;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // An empty accumulator yields just the element's text; otherwise ", " joins the
                // two. For example, "A" and B give "A, B".
                return str.length() == 0 ? element2.toString() : str + ", " + element2;
            default:
                CoroutineContext acc_ctx = (CoroutineContext) acc;
                Element ce = (Element) element;
                Intrinsics.checkNotNullParameter(acc_ctx, "acc");
                Intrinsics.checkNotNullParameter(ce, "element");
                // The element's key is removed first, so the new element replaces an old one with
                // the same key. If nothing else remains, the element alone is the result.
                CoroutineContext left = acc_ctx.minusKey(ce.getKey());
                EmptyContext emptyContext = EmptyContext.instance;
                if (left != emptyContext) {
                    InterceptorKey interceptorKey = InterceptorKey.instance;
                    // Any interceptor is moved to the outermost right position. For example,
                    // accumulator (A, I) plus B gives ((A, B), I), so the interceptor stays last
                    // after each merge.
                    Interceptor cinterceptor = (Interceptor) left.get(interceptorKey);
                    if (cinterceptor == null) {
                        return new CombinedContext(left, ce);
                    }
                    CoroutineContext minusKey = left.minusKey(interceptorKey);
                    if (minusKey == emptyContext) {
                        return new CombinedContext(ce, cinterceptor);
                    }
                    return new CombinedContext(new CombinedContext(minusKey, ce), cinterceptor);
                }
                return ce;
        }
    }
}
