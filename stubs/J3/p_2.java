// Stand-in for Kotlin's Function2: a two-argument function.
package J3;

public interface p_2 {
    Object g(Object first, Object second);
}
