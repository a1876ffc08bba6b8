// Stand-in for Kotlin's CoroutineContext.Element defaults: get and minusKey of a single element.
package Z1;

import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.EmptyContext;
import coroutine.context.Key;

public class a_2 {
    /** The element itself when it has this key, else null. */
    public static Element i(Element element, Key key) {
        K3.g_2.e(key, "key");
        return element.getKey().equals(key) ? element : null;
    }

    /** Empty when the element has this key, else the element. */
    public static CoroutineContext r(Element element, Key key) {
        K3.g_2.e(key, "key");
        return element.getKey().equals(key) ? EmptyContext.instance : element;
    }
}
