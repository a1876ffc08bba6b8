// Stand-in for the cache connection holder that a failed or finished read releases.
package c;

public class m_2 {
    /** True once released. */
    public volatile boolean a;

    public static void g(m_2 holder) {
        if (holder != null) {
            holder.a = true;
        }
    }
}
