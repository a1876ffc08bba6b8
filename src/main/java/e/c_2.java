package e;

public final class c_2 {
    public static String d(String a, String b) {
        return a + b;
    }
}
