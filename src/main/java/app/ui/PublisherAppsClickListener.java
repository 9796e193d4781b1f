/*
 * Handles the publisher button on RateUsFragment by starting a view intent for a market search.
 * The fragment both starts the activity and supplies the context for the fallback toast.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the market search for the publisher's apps. If no activity handles market links, a long
 * toast is shown instead of the exception propagating.
 */
final public class PublisherAppsClickListener implements View.OnClickListener {
    public final RateUsFragment host;

    public PublisherAppsClickListener(RateUsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The query holds a space, and InfoScreensTest expects the started data to keep this exact
        // text.
        Uri parse = Uri.parse("market://search?q=pub:Example Publisher");
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        try {
            host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(host.f(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
