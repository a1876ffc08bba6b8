/*
 * Copies a bundled asset to a file and keeps a shared timestamp of the last full-screen ad.
 */
package ads;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AdTimer {
    /** When the last full-screen ad opened, in milliseconds. */
    public static long lastAdTime;

    /**
     * Copies the asset to dir + ".temp" and says whether that worked.
     */
    public static boolean extractAsset(Context context, String asset, String dir) {
        // Both streams close on every path through try-with-resources; any IOException from
        // opening, reading or writing ends in false.
        try (InputStream in = context.getAssets().open(asset);
             FileOutputStream out = new FileOutputStream(dir + ".temp")) {
            byte[] buffer = new byte[8192];
            // read returns -1 only at end of stream and may fill less than the buffer, so only the
            // n bytes read are written.
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
