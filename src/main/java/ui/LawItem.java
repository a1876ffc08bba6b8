/*
 * Immutable value holding one law's file name, the title shown in lists and a flag, all set once
 * in the constructor.
 */
package ui;

/**
 * One law of a category list: its file name (e.g. "ukpga-1998-42"), title and flag.
 */
public final class LawItem {
    public final String fileName;
    public final String title;
    public final boolean isExists;

    public LawItem(String fileName, String title, boolean isExists) {
        this.fileName = fileName;
        this.title = title;
        this.isExists = isExists;
    }
}
