/*
 * Robolectric tests of the two Bible pages as the user sees them: group and chapter counts,
 * titles, row labels and icons. They also check the book1 intent that a chapter tap or an ad row's
 * button starts, with and without a held ad. The helpers build on each other. page launches once
 * and picks the pager page, row lays the list out so the chapter's row exists, tap clicks it and
 * returns the started intent, and assertOpens checks that intent's extras.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelriTro.BibleAudio.AppLauncher;
import com.BelriTro.BibleAudio.MainActivity;
import com.BelriTro.BibleAudio.R;
import com.BelriTro.BibleAudio.book1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiblePagerTest {
    MainActivity activity;

    ExpandableListView page(int position) throws Exception {
        if (activity == null) {
            activity = (MainActivity) AppLauncher.launch();
        }
        // Only position 1 switches the pager. page(0) relies on the pager still showing page 0, so
        // each test asks for page 0 before page 1.
        if (position == 1) {
            activity.bibleFragment.pager.setCurrentItem(1);
        }
        return activity.bibleFragment.pager.currentPage.a0.findViewById(R.id.expListView);
    }

    /** Expands the group, scrolls to the child and returns its row as laid out. */
    View row(ExpandableListView list, int group, int child) {
        list.expandGroup(group);
        list.setSelectedChild(group, child, true);
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed 480 by 800 layout makes the list create the rows that getChildAt reads.
        list.layout(0, 0, 480, 800);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // Rows are indexed from the first visible one, so the flat position is shifted by it.
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    Intent tap(ExpandableListView list, int group, int child) {
        View row = row(list, group, child);
        list.performItemClick(row, list.getPositionForView(row), child);
        return shadowOf(activity).getNextStartedActivity();
    }

    void assertOpens(Intent intent, String path, int bookName) {
        assertEquals(book1.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("localmp3"));
        assertEquals(bookName, intent.getIntExtra("book_name", -1));
        // Only the end of the remote link is checked: it must finish with the same relative path.
        assertTrue(intent.getStringExtra("new_variable_name").endsWith("/" + path));
    }

    @Test
    public void pagesListTheBooksAndTheirChaptersWithIcons() throws Exception {
        ExpandableListAdapter old = page(0).getExpandableListAdapter();
        assertEquals(39, old.getGroupCount());
        assertEquals("سفر تكوين", ((BookGroup) old.getGroup(0)).title);
        assertEquals("سفر هوشع", ((BookGroup) old.getGroup(26)).title);
        // Neighbouring books with 14 and 12 chapters show that each book ends where its folder
        // changes in the table.
        assertEquals(14, old.getChildrenCount(26));
        assertEquals(12, old.getChildrenCount(27));
        // Child 6 is included, so an ad row must keep the chapter label and icon too.
        for (int child : new int[]{2, 6}) {
            View row = row(page(0), 0, child);
            assertEquals(String.valueOf(child + 1), ((TextView) row.findViewById(R.id.lblListItem)).getText().toString());
            ImageView icon = row.findViewById(R.id.imgListItem);
            assertEquals(R.drawable.adoration, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        ExpandableListAdapter nt = page(1).getExpandableListAdapter();
        assertEquals(27, nt.getGroupCount());
        assertEquals("انجيل يوحنا", ((BookGroup) nt.getGroup(3)).title);
        assertEquals(21, nt.getChildrenCount(3));
    }

    @Test
    public void chapterTapOpensBook1AfterTheAd() throws Exception {
        ExpandableListView list = page(0);
        assertNotNull(((Try_Reading_Activity) activity.bibleFragment.pager.currentPage).interstitialAd);
        // Group 0, child 2 on page 0 is "1/3.mp3" with book_name 0; group 3, child 0 on page 1 is
        // "43/1.mp3" with book_name 42.
        assertOpens(tap(list, 0, 2), "1/3.mp3", 0);
        assertOpens(tap(page(1), 3, 0), "43/1.mp3", 42);
    }

    @Test
    public void withoutAnAdTheChapterOpensAtOnce() throws Exception {
        ExpandableListView list = page(0);
        ((Try_Reading_Activity) activity.bibleFragment.pager.currentPage).interstitialAd = null;
        assertOpens(tap(list, 26, 12), "28/13.mp3", 27);
        list = page(1);
        ((Try_Reading_Activity) activity.bibleFragment.pager.currentPage).interstitialAd = null;
        assertOpens(tap(list, 3, 1), "43/2.mp3", 42);
    }

    @Test
    public void adRowButtonOpensItsChapterOnTheCurrentPage() throws Exception {
        // performClick returns true only when the button has a click listener; the row's chapter
        // then opens from the page being shown.
        assertTrue(row(page(0), 0, 6).findViewById(R.id.btnListItem).performClick());
        assertOpens(shadowOf(activity).getNextStartedActivity(), "1/7.mp3", 0);
        assertTrue(row(page(1), 3, 6).findViewById(R.id.btnListItem).performClick());
        assertOpens(shadowOf(activity).getNextStartedActivity(), "43/7.mp3", 42);
    }
}
