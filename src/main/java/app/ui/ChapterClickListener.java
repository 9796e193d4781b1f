/*
 * Turns a tap on a child row of an expandable list into a download request. onChildClick records
 * the tapped group and child positions in public fields, joins them into a string key, and looks
 * that key up in a switch of fixed cases for groups 0 and 1. Each matching case first stores a
 * chapter count in the chapterCount field of the BibleBooksFragment given to the constructor. It
 * then passes that same count, a starting number and a flag of 0 or 1 to
 * MainActivity.startDownload, reached through the object that the fragment's f() returns. A tap
 * whose key matches no case changes no fragment state and starts nothing.
 */
package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.BelriTro.BibleAudio.MainActivity;

/**
 * Registered as an ExpandableListView.OnChildClickListener, so onChildClick runs once per tap on a
 * child row. Between taps the instance keeps the last tapped position in its two public fields.
 */
public final class ChapterClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * Child index within its group from the most recent onChildClick. It is 0 until the first tap,
     * since int fields default to zero, and it is overwritten on every tap, including taps that
     * match no case.
     */
    public int childPosition;
    /**
     * Group index from the most recent onChildClick, kept the same way as childPosition; its
     * decimal text forms the start of the switch key.
     */
    public int groupPosition;

    /**
     * Fragment whose chapterCount field each case writes and whose f() result is cast to
     * MainActivity to start the download; fixed at construction.
     */
    public final BibleBooksFragment navigator;

    /**
     * Stores the fragment as given with no null check, so a null here only surfaces as a
     * NullPointerException inside a matching case on a later tap.
     */
    public ChapterClickListener(BibleBooksFragment instance) {
        navigator = instance;
    }

    /**
     * Called by the ExpandableListView with the tapped row's group and child indexes; the view and
     * id are not read. The two indexes select at most one case, which sets navigator.chapterCount
     * and calls startDownload. The method then returns the same value whether or not a case ran.
     */
    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
        // Both positions are copied into fields before the switch, so the last tap stays readable
        // from outside after the method returns, matched or not.
        this.childPosition = childPosition;
        this.groupPosition = groupPosition;
        // Key is the group position followed by the child position
        String position = (String.valueOf(this.groupPosition) + String.valueOf(this.childPosition));

        // Keys are built without a separator, so group 0 child 10 gives "010" and group 1 child 10
        // gives "110"; each string listed here stands for exactly one pair within groups 0 and 1.
        // There is no default branch. A group above 1, or a child past the last listed case, falls
        // through and only updates the fields above.
        switch (position) {
            case "00":
                // Group 0 starts its numbering at 1. In every case chapterCount is assigned before
                // the call and also passed as its first argument, so the fragment field and the
                // argument agree when startDownload runs.
                navigator.chapterCount = 50;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        1,
                        0
                );
                break;
            case "01":
                // The second argument follows from the case before: 1 + 50 = 51, the number just
                // past the previous range.
                navigator.chapterCount = 40;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        51,
                        0
                );
                break;
            case "02":
                // 51 + 40 = 91, continuing the same running total of starting number plus count.
                navigator.chapterCount = 27;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        91,
                        0
                );
                break;
            case "03":
                navigator.chapterCount = 36;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        118,
                        0
                );
                break;
            case "04":
                navigator.chapterCount = 34;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        154,
                        0
                );
                break;
            case "05":
                navigator.chapterCount = 24;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        188,
                        0
                );
                break;
            case "06":
                navigator.chapterCount = 21;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        212,
                        0
                );
                break;
            case "07":
                navigator.chapterCount = 4;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        233,
                        0
                );
                break;
            case "08":
                navigator.chapterCount = 31;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        237,
                        0
                );
                break;
            case "09":
                navigator.chapterCount = 24;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        268,
                        0
                );
                break;
            case "010":
                // Key "010" is group 0, child 10, the first three-character key in this group; its
                // start is 268 + 24 = 292.
                navigator.chapterCount = 22;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        292,
                        0
                );
                break;
            case "011":
                navigator.chapterCount = 25;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        314,
                        0
                );
                break;
            case "012":
                navigator.chapterCount = 29;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        339,
                        0
                );
                break;
            case "013":
                navigator.chapterCount = 36;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        368,
                        0
                );
                break;
            case "014":
                // 368 + 36 = 404. Cases "014" and "016" both pass a count of 10 but have different
                // starts, so a count alone does not identify a case.
                navigator.chapterCount = 10;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        404,
                        0
                );
                break;
            case "015":
                navigator.chapterCount = 13;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        414,
                        0
                );
                break;
            case "016":
                navigator.chapterCount = 10;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        427,
                        0
                );
                break;
            case "017":
                navigator.chapterCount = 42;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        437,
                        0
                );
                break;
            case "018":
                // The largest count in the table, 150; its start 479 is 437 + 42, and the next
                // case starts at 479 + 150 = 629.
                navigator.chapterCount = 150;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        479,
                        0
                );
                break;
            case "019":
                navigator.chapterCount = 31;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        629,
                        0
                );
                break;
            case "020":
                navigator.chapterCount = 12;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        660,
                        0
                );
                break;
            case "021":
                navigator.chapterCount = 8;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        672,
                        0
                );
                break;
            case "022":
                // 672 + 8 = 680; with 66 chapters the next case starts at 680 + 66 = 746.
                navigator.chapterCount = 66;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        680,
                        0
                );
                break;
            case "023":
                navigator.chapterCount = 52;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        746,
                        0
                );
                break;
            case "024":
                navigator.chapterCount = 5;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        798,
                        0
                );
                break;
            case "025":
                navigator.chapterCount = 48;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        803,
                        0
                );
                break;
            case "026":
                navigator.chapterCount = 14;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        851,
                        0
                );
                break;
            case "027":
                navigator.chapterCount = 12;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        865,
                        0
                );
                break;
            case "028":
                navigator.chapterCount = 3;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        877,
                        0
                );
                break;
            case "029":
                navigator.chapterCount = 9;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        880,
                        0
                );
                break;
            case "030":
                // A count of 1 goes through startDownload like any other; the next case starts at
                // 889 + 1 = 890.
                navigator.chapterCount = 1;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        889,
                        0
                );
                break;
            case "031":
                navigator.chapterCount = 4;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        890,
                        0
                );
                break;
            case "032":
                navigator.chapterCount = 7;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        894,
                        0
                );
                break;
            case "033":
                navigator.chapterCount = 3;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        901,
                        0
                );
                break;
            case "034":
                navigator.chapterCount = 3;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        914,
                        0
                );
                break;
            case "035":
                navigator.chapterCount = 3;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        917,
                        0
                );
                break;
            case "036":
                navigator.chapterCount = 2;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        920,
                        0
                );
                break;
            case "037":
                navigator.chapterCount = 14;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        922,
                        0
                );
                break;
            case "038":
                // Last case of group 0: child 38, starting at 922 + 14 = 936 with 4 chapters. A
                // higher child index in group 0 matches nothing.
                navigator.chapterCount = 4;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        936,
                        0
                );
                break;
            // Second group: passes 1 as the last argument
            case "10":
                // Starting numbers restart at 1 here instead of continuing from group 0. The same
                // second argument can therefore appear in both groups, paired with a different
                // final flag; 118 does so for "03" and "15".
                navigator.chapterCount = 28;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        1,
                        1
                );
                break;
            case "11":
                // 1 + 28 = 29, the same running total as in group 0.
                navigator.chapterCount = 16;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        29,
                        1
                );
                break;
            case "12":
                navigator.chapterCount = 24;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        45,
                        1
                );
                break;
            case "13":
                navigator.chapterCount = 21;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        69,
                        1
                );
                break;
            case "14":
                navigator.chapterCount = 28;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        90,
                        1
                );
                break;
            case "15":
                // 90 + 28 = 118. This is the same start as group 0's "03", but with 16 chapters
                // and 1 as the last argument.
                navigator.chapterCount = 16;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        118,
                        1
                );
                break;
            case "16":
                navigator.chapterCount = 16;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        134,
                        1
                );
                break;
            case "17":
                navigator.chapterCount = 13;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        150,
                        1
                );
                break;
            case "18":
                navigator.chapterCount = 6;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        163,
                        1
                );
                break;
            case "19":
                navigator.chapterCount = 6;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        169,
                        1
                );
                break;
            case "110":
                // Key "110" is group 1, child 10; its start is 169 + 6 = 175.
                navigator.chapterCount = 4;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        175,
                        1
                );
                break;
            case "111":
                navigator.chapterCount = 4;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        179,
                        1
                );
                break;
            case "112":
                navigator.chapterCount = 5;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        183,
                        1
                );
                break;
            case "113":
                navigator.chapterCount = 3;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        188,
                        1
                );
                break;
            case "114":

                // 188 + 3 = 191, carried on from case "113" above.
                navigator.chapterCount = 6;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        191,
                        1
                );
                break;
            case "115":
                navigator.chapterCount = 4;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        197,
                        1
                );
                break;
            case "116":
                navigator.chapterCount = 3;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        201,
                        1
                );
                break;
            case "117":
                // 201 + 3 = 204, with a single chapter, so the next case starts at 205.
                navigator.chapterCount = 1;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        204,
                        1
                );
                break;
            case "118":
                navigator.chapterCount = 13;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        205,
                        1
                );
                break;
            case "119":
                navigator.chapterCount = 5;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        218,
                        1
                );
                break;
            case "120":
                navigator.chapterCount = 5;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        223,
                        1
                );
                break;
            case "121":
                navigator.chapterCount = 3;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        228,
                        1
                );
                break;
            case "122":
                navigator.chapterCount = 5;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        231,
                        1
                );
                break;
            case "123":
                // Cases "123", "124" and "125" each pass a count of 1, so their starts rise by one
                // at a time: 236, 237, 238.
                navigator.chapterCount = 1;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        236,
                        1
                );
                break;
            case "124":
                navigator.chapterCount = 1;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        237,
                        1
                );
                break;
            case "125":
                navigator.chapterCount = 1;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        238,
                        1
                );
                break;
            case "126":
                // Last case overall: group 1, child 26, starting at 238 + 1 = 239 with 22
                // chapters. A child index above 26 in this group matches nothing.
                navigator.chapterCount = 22;
                ((MainActivity) navigator.f()).startDownload(
                        navigator.chapterCount,
                        239,
                        1
                );
                break;
        }
        // Returning false tells the ExpandableListView that this listener did not consume the
        // click. The value is the same for matched and unmatched keys, so the download is only a
        // side effect and is never reported through the result.
        return false;
    }
}
