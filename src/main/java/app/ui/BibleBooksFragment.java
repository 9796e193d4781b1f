/*
 * w inflates the books layout and creates the getExternalFilesDir directory when it is missing. It
 * then builds one BookGroup per testamentNames entry: the first holds the 39 bookNames entries
 * from index 1, the second the 27 from index 40. addGroup reads the chapterCount field rather than
 * a parameter, so w sets that field just before each call. The groups go to a GroupedListAdapter
 * on the ExpandableListView, and child clicks go to a ChapterClickListener holding this fragment.
 */
package app.ui;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.BelriTro.BibleAudio.R;

import java.io.File;
import java.util.ArrayList;

public class BibleBooksFragment extends Fragment {
    
    public ExpandableListView listView;
    public ArrayList<BookGroup> groups;
    public ArrayList<BookGroup> displayedGroups;

    /**
     * Index 0 is a placeholder so that numbering starts at 1; indexes 1 to 39 and 40 to 66 supply
     * the two groups.
     */
    public final String[] bookNames = { "00","سفر تكوين", "سفر خروج", "سفر لاويين","سفر عدد","سفر تثنية","سفر يشوع","سفر قضاه","سفر راعوث","سفر صموئيل أول","سفر صموئيل ثاني",
     "سفر ملوك اول","سفر ملوك ثاني","سفر أخبار أيام اول","سفر اخبار ايام ثانى","سفر عزرا","سفر نحميا","سفر أستير","سفر أيوب","سفر المزامير",
     "سفر أمثال","سفر الجامعة","سفر نشيد الانشاد","سفر إشعياء","سفر إرميا","سفر مراثي ارميا","سفر حزقيال","سفر هوشع","سفر دانيال","سفر يوئيل",
     "سفر عاموس","سفر عوبديا","سفر يونان","سفر ميخا","سفر ناحوم","سفر حبقوق","سفر صفنيا","سفر حجي","سفر زكريا","سفر ملاخي",
      "انجيل متى","انجيل مرقس","انجيل لوقا","انجيل يوحنا","سفر اعمال الرسل","رسالة بولس الرسول الى اهل رومية",
      "رسالة بولس الرسول الاولى الى اهل كورنثوس","رسالة بولس الرسول الثانية الى اهل كورنثوس","رسالة بولس الرسول الى اهل غلاطية","رسالة بولس الرسول الى اهل افسس",
      "رسالة بولس الرسول الى اهل فيلبي","رسالة بولس الرسول الى اهل كولوسي","رسالة بولس الرسول الاولى الى اهل تسالونيكي","رسالة بولس الرسول الثانية الى اهل تسالونيكي",
      "رسالة بولس الرسول الاولى الى تيموثاوس","رسالة بولس الرسول الثانية الى تيموثاوس","رسالة بولس الرسول الى تيطس","رسالة بولس الرسول الى فليمون",
      "الرسالة الى العبرانيين","رسالة يعقوب","رسالة بطرس الرسول الاولى","رسالة بطرس الرسول الثانية","رسالة يوحنا الرسول الاولى",
      "رسالة يوحنا الرسول الثانية","رسالة يوحنا الرسول الثالثة","رسالة يهوذا","رؤيا يوحنا اللاهوتي"};
    /**
     * addGroup reads only entry 0, so every child shares one icon.
     */
    public final int[] bookIcons = {
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration,
        R.drawable.adoration
    };

    public final String[] testamentNames = new String[]{"عهد قديم", "عهد جديد"};
    public ChildItem currentItem;
    /**
     * Entry count for the next addGroup call, set to 39 or 27 in w.
     */
    public int chapterCount;

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.books_point, container, false);
        
        String path = f().getExternalFilesDir(null).getAbsolutePath();
        File dir = new File(path);
        
        if (!dir.exists()) {
            dir.mkdir();
        }
        
        
        this.listView = view.findViewById(R.id.expListView);
        this.groups = new ArrayList<>();
        // Matching on the label keeps each group's count and start index tied to its name; a label
        // that matches neither adds no group.
        for (int j = 0; j < 2; j++) {
            String str = this.testamentNames[j];
            if (!str.equals("عهد جديد")) {
                if (str.equals("عهد قديم")) {
                    chapterCount = 39;
                    addGroup(0, 1);
                }
            } else {
                chapterCount = 27;
                addGroup(1, 40);
            }
        }
        
        // The same list object, which is also handed to the adapter, not a copy.
        this.displayedGroups = this.groups;
        
        GroupedListAdapter groupedListAdapter = new GroupedListAdapter();
        groupedListAdapter.activity = f();
        groupedListAdapter.groups = this.displayedGroups;
        this.listView.setAdapter(groupedListAdapter);
        this.listView.setOnChildClickListener(new ChapterClickListener(this));
        
        return view;
    }

    /**
     * For (1, 40) with chapterCount 27, the loop reads bookNames 40 through 66, the array's last
     * index; a larger count would run past the end.
     */
    public final void addGroup(int testamentIndex, int startingBookIndex) {
        int count = chapterCount;
        BookGroup group = new BookGroup();
        group.title = testamentNames[testamentIndex];

        ArrayList<ChildItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Overwritten on each pass, so after w runs it holds the last item of the second
            // group.
            currentItem = new ChildItem();
            
                // Below Honeycomb, parentheses become spaces; none of the current names contain
                // parentheses.
                currentItem.label = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? bookNames[(startingBookIndex + i)]
                        : bookNames[(startingBookIndex + i)].replace("(", " ").replace(")", " ");
            currentItem.iconRes = bookIcons[0];
            items.add(currentItem);
        }
        group.items = items;
        groups.add(group);
    }
}
