/*
 * Holds a string together with start and end ints in public mutable fields.
 */
package app.ui;

public final class TextRange {
    public int start;
    public int end;
    public String text;
}
