// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: b is the shown menu.
package l;

public class d_2 {
    public k_2 b;
}
