/*
 * Plain JUnit tests with no Android runner, for TaskRunnable kind 10's menu handling, the
 * coroutine.context element algebra and LinkedIterableMap. The context test pins down plus, get,
 * minusKey, fold, toString and equality, including that an Interceptor is always kept outermost.
 * The map helper links nodes by hand through the public head, tail and size fields, so these tests
 * depend on that layout.
 */
package app;

import static org.junit.Assert.*;

import java.util.*;

import app.tasks.TaskRunnable;
import collections.LinkedIterableMap;
import collections.Node;
import coroutine.context.*;

import org.junit.Test;

/** The plain library jobs: TaskRunnable kind 10, coroutine.context and collections. */
public class GenericCodeTest {

    @Test
    public void kind10ClosesParentWithPAndOpensSubMenuOfEnabledItemOnly() {
        l.e_2 popup = new l.e_2();
        v3.c_2 holder = new v3.c_2();
        holder.q = popup;
        // Records popup.P at the moment the parent closes, to show kind 10 sets it before closing
        // and clears it afterwards.
        boolean[] pWhileClosing = {false};
        l.k_2 parent = new l.k_2() {
            @Override
            public void c(boolean all) {
                pWhileClosing[0] = popup.P;
                super.c(all);
            }
        };
        parent.open = true;
        l.d_2 info = new l.d_2();
        info.b = parent;
        l.m_2 item = new l.m_2();
        item.subMenu = new l.k_2();
        // Enabled item: kind 10 closes the parent and opens the item's sub-menu.
        new TaskRunnable(info, item, new l.k_2(), holder, 10).run();
        assertTrue(pWhileClosing[0]);
        assertFalse(popup.P);
        assertFalse(parent.open);
        assertTrue(item.subMenu.open);

        item.subMenu.open = false;
        item.enabled = false;
        // Disabled item with null info: the sub-menu must stay shut.
        new TaskRunnable(null, item, new l.k_2(), holder, 10).run();
        assertFalse(item.subMenu.open);
    }

    /**
     * Minimal context element keyed by any Key and printed by its name.
     */
    static class E extends AbstractContextElement {
        final String name;

        E(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Element under InterceptorKey that hands continuations back unchanged.
     */
    static class I extends E implements Interceptor {
        I() {
            super(InterceptorKey.instance, "I");
        }

        @Override
        public Continuation interceptContinuation(Continuation c) {
            return c;
        }
    }

    @Test
    public void contextsAddLookUpRemoveAndFold() {
        Key ka = new Key() { }, kb = new Key() { };
        E a = new E(ka, "A"), b = new E(kb, "B"), a2 = new E(ka, "A2");
        I in = new I();
        // EmptyContext is the identity for plus on both sides, and an element with the same key
        // replaces the old one.
        assertSame(a, EmptyContext.instance.plus(a));
        assertSame(a, a.plus(EmptyContext.instance));
        assertSame(a2, a.plus(a2));

        CoroutineContext ab = a.plus(b);
        assertEquals("[A, B]", ab.toString());
        assertSame(b, ab.get(kb));
        // Replacing A with A2 moves that key to the end, so B now prints first.
        assertEquals("[B, A2]", ab.plus(a2).toString());

        CoroutineContext ai = a.plus(in);
        CombinedContext abi = (CombinedContext) ai.plus(b);
        assertSame(in, abi.element);
        assertEquals(new CombinedContext(a, b), abi.left);
        assertEquals("[A, B, I]", abi.toString());
        assertSame(in, abi.get(InterceptorKey.instance));

        assertEquals("[A, I]", abi.minusKey(kb).toString());
        // Removing the outer element returns the left context itself.
        assertSame(abi.left, abi.minusKey(InterceptorKey.instance));
        assertSame(EmptyContext.instance, abi.minusKey(ka).minusKey(kb).minusKey(InterceptorKey.instance));
        // Fold runs from the innermost element outwards, and the empty seed adds no leading
        // separator.
        assertEquals("A, B, I", abi.fold("", FoldFunction.concatenate));

        // Equality and hash ignore insertion order, but contexts holding different elements
        // differ.
        assertEquals(ab, b.plus(a));
        assertEquals(ab.hashCode(), b.plus(a).hashCode());
        assertNotEquals(ab, a.plus(in));
    }

    /**
     * Each appended node gets value ++size, so keys a, b, c map to 1, 2, 3.
     */
    private static LinkedIterableMap map(String... keys) {
        LinkedIterableMap m = new LinkedIterableMap();
        for (String k : keys) {
            Node n = new Node(k, ++m.size);
            n.prev = m.tail;
            if (m.tail == null) {
                m.head = n;
            } else {
                m.tail.next = n;
            }
            m.tail = n;
        }
        return m;
    }

    @Test
    public void linkedMapIteratesRemovesSafelyAndComparesByEntries() {
        LinkedIterableMap m = map("a", "b", "c", "d");
        assertEquals("[a=1, b=2, c=3, d=4]", m.toString());
        List<String> seen = new ArrayList<>();
        // Removing nodes while an iterator is live must not break it: after a, removing b makes it
        // yield c, and removing d and a ends it.
        Iterator it = m.iterator();
        seen.add(it.next().toString());
        assertEquals(2, m.remove("b"));
        seen.add(it.next().toString());
        m.remove("d");
        m.remove("a");
        assertFalse(it.hasNext());
        assertEquals(Arrays.asList("a=1", "c=3"), seen);
        assertEquals("[c=3]", m.toString());
        // Removing an absent key returns null.
        assertNull(m.remove("zz"));

        // Equality and hash follow the entries in order: the same keys reordered, or fewer keys,
        // compare unequal.
        assertEquals(map("a", "b"), map("a", "b"));
        assertEquals(map("a", "b").hashCode(), map("a", "b").hashCode());
        assertNotEquals(map("a", "b"), map("b", "a"));
        assertNotEquals(map("a", "b"), map("a"));
    }
}
