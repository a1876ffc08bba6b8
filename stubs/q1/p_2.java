// Stand-in for the Mobile Ads AdListener / load callback base.
package q1;

public abstract class p_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void c() {
    }

    /** The ad was opened. */
    public void e() {
    }
}
