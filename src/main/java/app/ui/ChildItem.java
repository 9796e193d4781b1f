/*
 * Holds one child row: its label text and its icon resource id.
 */
package app.ui;

public final class ChildItem {

    public String label;
    public int iconRes;
}
