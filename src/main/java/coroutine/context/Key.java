package coroutine.context;

/**
 * Identifies a kind of element; a context holds at most one element per key.
 */
public interface Key {
}
