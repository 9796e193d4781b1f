/*
 * Robolectric tests of drawer rows 1 to 3: the about text, the new-programs button with and
 * without a market app, and the rating screen's links, texts, stars and buttons. tapDrawerRow
 * clicks a row and returns the content frame. nextStartedData reads the data of the next intent
 * the activity started.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.BelriTro.BibleAudio.AppLauncher;
import com.BelriTro.BibleAudio.MainActivity;
import com.BelriTro.BibleAudio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = (MainActivity) AppLauncher.launch();
    }

    ViewGroup tapDrawerRow(int row) {
        ListView drawer = activity.findViewById(R.id.drawer);
        drawer.performItemClick(null, row, row);
        return activity.findViewById(R.id.content_frame);
    }

    String nextStartedData() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void aboutShowsItsLayout() {
        ViewGroup frame = tapDrawerRow(1);
        // The frame shows aboutFragment.a0 itself as its first child.
        assertSame(activity.aboutFragment.a0, frame.getChildAt(0));
        assertEquals(activity.getString(R.string.about_text), ((TextView) frame.getChildAt(0)).getText().toString());
    }

    @Test
    public void newProgramsButtonOpensMarketOrToastsWithoutOne() {
        ViewGroup frame = tapDrawerRow(2);
        frame.findViewById(R.id.btnRate).performClick();
        assertEquals("market://details?id=com.example.AudioBibleArV2", nextStartedData());

        // From here on, an intent that no activity resolves throws ActivityNotFoundException, and
        // the button must turn that into the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        frame.findViewById(R.id.btnRate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingScreenOpensFacebookAndMarketLinks() {
        ViewGroup frame = tapDrawerRow(3);
        // Opening the rating screen starts the page link at once, before any input.
        assertEquals("https://www.facebook.com/pages/Example-Publisher/100000000000000", nextStartedData());
        assertEquals("Rate us 5 on Google play your Ratings are appreciated THANKS",
                ((TextView) frame.findViewById(R.id.textMsg)).getText().toString());
        assertEquals("check all our apps on Play store click below",
                ((TextView) frame.findViewById(R.id.textMsg2)).getText().toString());
        RatingBar ratingBar = frame.findViewById(R.id.ratingBar);
        assertEquals(5f, ratingBar.getRating(), 0f);
        // Layer 2 of the stars' progress drawable must carry a colour filter.
        assertNotNull(((LayerDrawable) ratingBar.getProgressDrawable()).getDrawable(2).getColorFilter());

        ratingBar.setRating(3);
        // Changing the rating starts the market details link.
        assertEquals("market://details?id=com.example.bibleaudio", nextStartedData());
        frame.findViewById(R.id.btnSubmit).performClick();
        assertEquals("market://search?q=pub:Example Publisher", nextStartedData());
    }

    @Test
    public void ratingScreenUsesTheFacebookAppWhenOneResolves() {
        // When an app resolves this app-scheme link, it is started in place of the https one.
        Intent fb = new Intent(Intent.ACTION_VIEW,
                Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/Example-Publisher/100000000000000"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.example.fb";
        app.activityInfo.name = "Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(fb, app);
        tapDrawerRow(3);
        assertEquals(fb.getDataString(), nextStartedData());
    }
}
