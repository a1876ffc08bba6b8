// Stand-in for AppCompat's private alert parameters: what the dialog builder collects.
package compat;

import android.content.DialogInterface;
import android.view.View;

public final class AlertParams {
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public int viewLayoutId;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
