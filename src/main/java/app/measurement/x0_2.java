package app.measurement;

/** The measurement front end; {@code a} is its d0_2 core. */
public final class x0_2 extends C.s_2 {
    public x0_2(d0_2 core) {
        this.a = core;
    }
}
