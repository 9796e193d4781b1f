/*
 * Builds one page of the Bible pager. w inflates the list, cuts the page's audio table into books
 * through books(), labels each chapter from its file name, and attaches an AdListAdapter and a
 * PageChildClickListener. It also creates an AdLoadCallback with this page's kind. A tap stores
 * childPosition and groupPosition here, and openItem later turns them back into a file path by
 * calling books() again before starting book1. The kind field, set by the subclass constructor,
 * picks both the table and the book-name offset.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.BelriTro.BibleAudio.MainActivity;
import com.BelriTro.BibleAudio.R;
import com.BelriTro.BibleAudio.book1;

import java.util.ArrayList;

/**
 * Page 0 of the Bible pager: the Old Testament books, each a group whose children are its
 * chapters, in the order of MainActivity.audioFilesFirst. A chapter opens in book1.
 */
public class Try_Reading_Activity extends Fragment {
    /** 0 on this page, 1 on Bible_Books_Activity: the kind of its ad callbacks and child clicks. */
    public int kind = 0;
    /**
     * The last tapped positions, written by PageChildClickListener before any ad step so the
     * chapter can be opened from them afterwards.
     */
    public int childPosition, groupPosition;
    /**
     * Null while no ad is held; PageChildClickListener then opens the chapter at once.
     */
    public a1.a_2 interstitialAd;

    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.books_point, container, false);
        // The pager is the container, and its adapter holds both pages.
        BiblePagerAdapter pages = (BiblePagerAdapter) ((ViewPager) container).getAdapter();
        String[] bookNames = ((MainActivity) f()).downloadFragment.bookNames;
        // Old Testament names start at 1 and New Testament names at 40.
        int firstBook = kind == 0 ? 1 : 40;
        ArrayList<BookGroup> groups = new ArrayList<>();
        ArrayList<ArrayList<String>> books = books();
        for (int i = 0; i < books.size(); i++) {
            BookGroup group = new BookGroup();
            // Names are taken from the offset on: page 0's group 0 gets bookNames[1], and page 1's
            // group 0 gets bookNames[40].
            group.title = bookNames[firstBook + i];
            group.items = new ArrayList<ChildItem>();
            for (String path : books.get(i)) {
                ChildItem item = new ChildItem();
                // The label is the text between the slash and the first dot, so "1/3.mp3" gives
                // "3". Every path needs a dot after its slash, or substring throws.
                item.label = path.substring(path.indexOf('/') + 1, path.indexOf('.'));
                item.iconRes = R.drawable.adoration;
                group.items.add(item);
            }
            groups.add(group);
        }
        AdListAdapter adapter = new AdListAdapter();
        adapter.context = f();
        adapter.groups = groups;
        // The adapter gets both pages from the pager, not only the page that is building it.
        adapter.primaryFragment = (Try_Reading_Activity) pages.getItem(0);
        adapter.secondaryFragment = (Bible_Books_Activity) pages.getItem(1);
        ExpandableListView listView = view.findViewById(R.id.expListView);
        listView.setAdapter(adapter);
        // kind decides which cast PageChildClickListener makes, so it must match this fragment's
        // class.
        listView.setOnChildClickListener(new PageChildClickListener(kind, this));

        O0.e_2 adRequestBuilder = new O0.e_2();
        a1.a_2.a(f(), "ca-app-pub-0000000000000000/0000000000", new O0.f_2(adRequestBuilder), new AdLoadCallback(kind, this));
        return view;
    }

    /**
     * The page's audio table cut into books: a book is a run of entries with the same folder.
     */
    public final ArrayList<ArrayList<String>> books() {
        MainActivity activity = (MainActivity) f();
        String[] table = kind == 0 ? activity.audioFilesFirst : activity.audioFilesSecond;
        ArrayList<ArrayList<String>> books = new ArrayList<>();
        String folder = "";
        // Index 0 is the "00" filler.
        for (int i = 1; i < table.length; i++) {
            // The folder is the text before the first slash, e.g. "43" for "43/1.mp3". A new book
            // starts whenever it differs from the previous entry's, so one folder's entries must
            // be adjacent. A table holding only the filler gives an empty list.
            String entryFolder = table[i].split("\\/")[0];
            if (!entryFolder.equals(folder)) {
                folder = entryFolder;
                books.add(new ArrayList<String>());
            }
            books.get(books.size() - 1).add(table[i]);
        }
        return books;
    }

    /**
     * Opens the chapter in book1: its path, the page index of its folder in book1's switch, and
     * its remote link, built as DownloadTask builds it.
     */
    public final void openItem(int groupPosition, int childPosition) {
        // books() is rebuilt on each call from the same table the list was built from, so the
        // stored positions still index the same path.
        String path = books().get(groupPosition).get(childPosition);
        Intent intent = new Intent(f(), book1.class);
        intent.putExtra("localmp3", path);
        // The folder number minus one: "43/1.mp3" gives 42. A folder that is not a number makes
        // parseInt throw.
        intent.putExtra("book_name", Integer.parseInt(path.split("\\/")[0]) - 1);
        // The remote link is a fixed Base64-decoded prefix followed by the same relative path.
        intent.putExtra("new_variable_name", new String(Base64Decoder.decode("aHR0cHM6Ly9hcmNoaXZlLm9yZy9kb3dubG9hZC9BcmFiaWNfMjAxNjA1Lw==".getBytes())) + path);
        startActivity(intent);
    }
}
