/*
 * One list group: a title plus its raw list of child items.
 */
package app.ui;

import java.util.ArrayList;

final public class BookGroup {
    public String title;
    public ArrayList items;
}
