// Stand-in for Kotlin's CoroutineContext.Element defaults: get and minusKey of a single element.
package coroutine.context;

import kotlin.jvm.internal.Intrinsics;

public class ElementDefaults {
    /** The element itself when it has this key, else null. */
    public static Element get(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return element.getKey().equals(key) ? element : null;
    }

    /** Empty when the element has this key, else the element. */
    public static CoroutineContext minusKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return element.getKey().equals(key) ? EmptyContext.instance : element;
    }
}
