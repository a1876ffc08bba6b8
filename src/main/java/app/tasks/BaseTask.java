/*
 * Empty abstract base for ad listeners; it adds nothing to AdListener.
 */
package app.tasks;

import com.google.android.gms.ads.AdListener;

public abstract class BaseTask extends AdListener {
}
