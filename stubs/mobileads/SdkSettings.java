// Stand-in for the SDK's settings holder and its flag values.
package mobileads;

import com.google.android.gms.internal.ads.h8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkSettings {
    public static final SdkSettings instance = new SdkSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        /** Values set over the flags' defaults. */
        public final Map<h8, Object> values = new ConcurrentHashMap<>();

        public Object a(h8 flag) {
            Object v = values.get(flag);
            return v != null ? v : flag.defaultValue;
        }
    }
}
