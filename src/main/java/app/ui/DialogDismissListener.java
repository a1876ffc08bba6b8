/*
 * Closes the dialog for button codes 0 to 4. Codes 0 to 2 dismiss it, while 3 and 4 cancel it,
 * which also fires any cancel listener. Any other code leaves the dialog open, and the which
 * argument is ignored.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int buttonCode;

    public DialogDismissListener(int buttonCode) {
        this.buttonCode = buttonCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (buttonCode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.cancel();
                break;
            case 4:
                dialog.cancel();
                break;
        }
    }

    @SuppressWarnings("unused")
    private void noOp(DialogInterface dialog, int which) {
    }
}
