/*
 * Keeps a doubly linked chain of nodes from head to tail, with a size count. find walks from head
 * and compares keys with equals. remove unlinks a node and notifies each registered iterator
 * first. Iterators are held as keys of a WeakHashMap used as a weak set, so they drop out once no
 * longer referenced. toString, equals and hashCode all work through a fresh iteration.
 */
package collections;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedIterableMap implements Iterable {
	public final WeakHashMap iterators = new WeakHashMap();
	public int size = 0;
	public Node head;
	public Node tail;

	/**
	 * Linear scan from head; returns null when no node's key equals k.
	 */
	public Node find(Object k) {
		Node n = head;
		while (n != null && !n.key.equals(k)) {
			n = n.next;
		}
		return n;
	}

	public Object remove(Object key) {
		Node toRemove = find(key);
		if (toRemove == null) {
			return null;
		}
		size--;
		if (!iterators.isEmpty()) {
			// This is required for the "concurrent modification during iteration" case
			for (RemovalListener iter : (Set<RemovalListener>) iterators.keySet()) {
				// Listeners run before unlinking, while toRemove still holds its prev and next
				// links.
				iter.onRemove(toRemove);
			}
		}

		// A null prev means toRemove was head, and a null next means it was tail; removing the
		// only node sets both to null.
		if (toRemove.prev != null) {
			toRemove.prev.next = toRemove.next;
		} else {
			head = toRemove.next;
		}

		if (toRemove.next != null) {
			toRemove.next.prev = toRemove.prev;
		} else {
			tail = toRemove.prev;
		}
		toRemove.next = null;
		toRemove.prev = null;
		return toRemove.value;
	}

	@Override
	public final Iterator iterator() {
		EntryIterator iter = new EntryIterator(head, tail, 0);
		// Only the key matters here; the FALSE value is a placeholder.
		iterators.put(iter, Boolean.FALSE);
		return iter;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		Iterator iterator = iterator();
		while (iterator.hasNext()) {
			builder.append(iterator.next().toString());
			if (iterator.hasNext()) {
				builder.append(", ");
			}
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof LinkedIterableMap)) {
			return false;
		}

		LinkedIterableMap map = (LinkedIterableMap) obj;
		if (size != map.size) {
			return false;
		}

		Iterator iterator1 = iterator();
		Iterator iterator2 = map.iterator();
		while (iterator1.hasNext() && iterator2.hasNext()) {
			Object next1 = iterator1.next();
			Object next2 = iterator2.next();
			// Elements are compared with equals, and two nulls count as equal.
			if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
				return false;
			}
		}

		// Sizes already match, so this only fails when an iteration is longer than the other.
		return !iterator1.hasNext() && !iterator2.hasNext();
	}

	@Override
	public final int hashCode() {
		int h = 0;
		Iterator i = iterator();
		while (i.hasNext()) {
			// A plain sum, so the result does not depend on element order.
			h += i.next().hashCode();
		}
		return h;
	}
}
