// Stand-in for AppCompat's CascadingMenuPopup: P = close at once (no animation) while set.
package l;

public class e_2 {
    public boolean P;
}
