// Stand-in for Material's SnackbarManager.Callback: how the manager shows and dismisses one snackbar.
package P2;

public interface e_2 {
    /** Shows the snackbar. */
    void a();

    /** Hides the snackbar; event 2 = its time is up, 4 = a newer one replaces it. */
    void b(int event);
}
