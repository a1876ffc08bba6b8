// Stand-in for Kotlin's Intrinsics: the non-null parameter check.
package K3;

public class g_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
