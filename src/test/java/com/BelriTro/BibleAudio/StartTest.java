/*
 * Checks the state at launch: the launcher intent must open MainActivity with a five-row drawer
 * and row 0 checked. The content frame's first child must be bibleFragment's a0, and its visible
 * texts must begin with the expected headings.
 */
package com.BelriTro.BibleAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherIntentStartsTheDrawerAndTheBibleScreen() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.launch();

        ListView drawer = activity.findViewById(R.id.drawer);
        assertEquals(5, drawer.getAdapter().getCount());
        assertEquals("الانجيل المسموع", drawer.getAdapter().getItem(0));
        assertEquals("تحميل الكل", drawer.getAdapter().getItem(4));
        assertTrue(drawer.isItemChecked(0));

        ViewGroup frame = activity.findViewById(R.id.content_frame);
        assertSame(activity.bibleFragment.a0, frame.getChildAt(0));
        // texts puts the separator before each text, so the expected prefix starts with a space.
        assertTrue(AppLauncher.texts(frame, " ", new StringBuilder()).toString()
                .startsWith(" العهد القديم العهد الجديد سفر تكوين سفر خروج"));
    }
}
