// Stand-in for Room's RoomDatabase: nested transactions over an in-memory store; the outermost end
// keeps the changes only when every level was marked successful, else restores the saved copy.
package A0;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public abstract class j_2 {
    private final ReentrantLock lock = new ReentrantLock();
    private final ArrayList<Boolean> levels = new ArrayList<>();
    private boolean failed;
    private Object saved;

    /** A copy of the stored data, taken when a transaction begins. */
    protected abstract Object save();

    /** Puts back a copy made by save(). */
    protected abstract void restore(Object copy);

    /** Checks that no other thread is inside a transaction. */
    public void b() {
        if (lock.isLocked() && !lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot access database while another thread holds a transaction.");
        }
    }

    /** Begins a (nested) transaction. */
    public void c() {
        lock.lock();
        if (levels.isEmpty()) {
            failed = false;
            saved = save();
        }
        levels.add(false);
    }

    /** Marks the innermost transaction successful. */
    public void h() {
        if (levels.isEmpty() || !lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("No transaction is open.");
        }
        levels.set(levels.size() - 1, true);
    }

    /** Ends the innermost transaction. */
    public void f() {
        failed |= !levels.remove(levels.size() - 1);
        if (levels.isEmpty()) {
            if (failed) {
                restore(saved);
            }
            saved = null;
        }
        lock.unlock();
    }

    /** Whether this thread is inside a transaction. */
    public boolean g() {
        return lock.isHeldByCurrentThread();
    }
}
