// Stand-in for AppCompat's MenuBuilder: a menu that closes and opens its items' sub-menus.
package l;

public class k_2 {
    public boolean open;

    /** Closes this menu (all = the whole cascade; here there is one level). */
    public void c(boolean all) {
        open = false;
    }

    /** Performs the item's action: opens its sub-menu when the item is enabled and has one. */
    public boolean q(m_2 item, Object presenter, int flags) {
        // Ignores presenter and flags; AppCompat also runs the item's action.
        if (item == null || !item.isEnabled() || !item.hasSubMenu()) {
            return false;
        }
        item.subMenu.open = true;
        return true;
    }
}
