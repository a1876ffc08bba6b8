package s0;

public final class a_2 {
    public static String j(String a, String b, String c) {
        return a + b + c;
    }
}
