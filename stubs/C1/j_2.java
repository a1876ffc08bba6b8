// Stand-in for the mediation banner listener type.
package C1;

public interface j_2 {
}
