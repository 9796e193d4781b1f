/*
 * Runs the Old Testament page code for the New Testament by setting kind to 1 when the page is
 * constructed.
 */
package app.ui;

/**
 * Page 1 of the Bible pager: the New Testament books, in the order of
 * MainActivity.audioFilesSecond.
 */
public class Bible_Books_Activity extends Try_Reading_Activity {
    public Bible_Books_Activity() {
        kind = 1;
    }
}
