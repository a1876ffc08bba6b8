/*
 * A key-value entry with next and prev links for a doubly linked map; its key and value are fixed
 * once built.
 */
package collections;

import java.util.Map;
import java.util.Objects;

/**
 * One entry of a LinkedIterableMap, linked to its neighbours. Equal to any entry with the same key
 * and value.
 */
public class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    public Node next;
    public Node prev;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // The value is final, so every setValue call throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Objects.equals lets null keys and values match null, and any Map.Entry with the same
        // pair counts as equal, not only a Node.
        return Objects.equals(key, entry.getKey()) && Objects.equals(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, the formula Map.Entry specifies, so equal entries of any
        // implementation hash alike.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
