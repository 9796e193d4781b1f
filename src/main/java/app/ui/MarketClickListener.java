/*
 * On click, asks for the store details page of a fixed application id and shows a toast when no
 * activity can handle the request.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class MarketClickListener implements View.OnClickListener {
    public final RateFragment fragment;

    public MarketClickListener(RateFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the app's page in the market app.
     */
    @Override
    public void onClick(View v) {

        // The id is a fixed literal and is not read from the running package.
        String appId = "com.example.AudioBibleArV2";
        Uri uri = Uri.parse("market://details?id=" + appId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // An ActivityNotFoundException thrown here becomes a toast instead of a crash.
            fragment.M(intent);
        }catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.f(), " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }
}
