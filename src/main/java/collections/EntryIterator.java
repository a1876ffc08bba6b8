/*
 * Iterates a doubly linked run of Node entries and keeps its position valid when nodes are removed
 * mid-walk.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the nodes from start to end (mode 0 along next, else along prev). As a RemovalListener it
 * steps past a node being removed, so a removal during iteration neither skips nor repeats.
 */
public class EntryIterator implements Iterator, RemovalListener {
    private Node next;
    private Node end;
    private final int mode;

    public EntryIterator(Node start, Node end, int mode) {
        this.next = start;
        this.end = end;
        this.mode = mode;
    }

    private Node forward(Node node) {
        return mode == 0 ? node.next : node.prev;
    }

    private Node backward(Node node) {
        return mode == 0 ? node.prev : node.next;
    }

    private Node following() {
        // The end node is still returned, and then iteration stops; with a null end, iteration
        // also stops after the current node.
        return next == end || end == null ? null : forward(next);
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        Node result = next;
        next = following();
        return result;
    }

    @Override
    public void onRemove(Node node) {
        // Removing the last remaining node, which is both next and end, ends iteration at once;
        // the checks below then match nothing.
        if (end == node && node == next) {
            next = null;
            end = null;
        }
        if (end == node) {
            // When the end node goes, its neighbour towards the start becomes the end, e.g.
            // walking A, B, C to C, removing C makes B the end.
            end = backward(end);
        }
        if (next == node) {
            // When the next node goes, move on to its successor, read while the removed node's
            // links are still intact.
            next = following();
        }
    }
}
