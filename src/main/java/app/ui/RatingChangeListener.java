package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

/**
 * Any rating change opens this app's market details page. Neither the rating value nor z is
 * checked.
 */
final public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsFragment host;

    public RatingChangeListener(RateUsFragment host) {
        this.host = host;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        Uri parse = Uri.parse("market://details?id=com.example.bibleaudio");
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        try {
            host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(host.f(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
