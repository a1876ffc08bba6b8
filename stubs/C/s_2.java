// Stand-in for the measurement SDK component base: a part of the measurement core, a being its owner.
package C;

public class s_2 {
    public Object a;
}
