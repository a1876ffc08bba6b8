/*
 * Callback for a Node about to be unlinked, such as an EntryIterator adjusting its position.
 */
package collections;

/**
 * Told of a node about to be removed, while its links are still intact.
 */
public interface RemovalListener {
    void onRemove(Node node);
}
