// Stand-in for an AppCompat runnable's holder: q is the cascading popup.
package v3;

public class c_2 {
    public Object q;
}
