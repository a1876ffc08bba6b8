// Stand-in for AppCompat's MenuItemImpl: an item, enabled or not, maybe with a sub-menu.
package l;

public class m_2 {
    public boolean enabled = true;
    public k_2 subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
