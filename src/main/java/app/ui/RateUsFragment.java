/*
 * w inflates the rating layout, sets the two message texts, shows five stars with the filled layer
 * tinted white, and passes rating changes to RatingChangeListener. It also starts a Facebook page
 * intent while the view is being created, then gives the submit button a
 * PublisherAppsClickListener.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.BelriTro.BibleAudio.R;

import java.util.List;

public class RateUsFragment extends Fragment  {

  public View rootView;
  
  public final String facebookPageId = "Example-Publisher/100000000000000";

  @Override
  public final View w(LayoutInflater inflater, ViewGroup container) {
    rootView = inflater.inflate(R.layout.play_rate, container, false);
    
    Button button = rootView.findViewById(R.id.btnSubmit);
    TextView tmsg = rootView.findViewById(R.id.textMsg);
    TextView tmsg2 = rootView.findViewById(R.id.textMsg2);
    tmsg2.setText("check all our apps on Play store click below");
    
    
    tmsg.setText("Rate us 5 on Google play your Ratings are appreciated THANKS");
    
    
    RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
    // Set before the listener is attached, so this starting value does not reach
    // RatingChangeListener.
    ratingBar.setRating(5);
    LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
    // SRC_ATOP paints white only where layer 2 already has pixels, which keeps the star shapes.
    stars.getDrawable(2).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    // Open the Facebook page in the app, or in the browser when no app handles the fb:// link
    Intent intent = new Intent(Intent.ACTION_VIEW);
            
            intent.setData(Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/Example-Publisher/100000000000000"));
            
            
        PackageManager packageManager = f().getPackageManager();
            List<ResolveInfo> list =packageManager. queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
            if(list.size() == 0){
                intent.setData(Uri.parse("https://www.facebook.com/pages/"+facebookPageId));
           }
    // Runs each time the view is built, so the page opens whenever this fragment's view is
    // created.
    startActivity(intent);
    button.setOnClickListener(new PublisherAppsClickListener(this));
    return rootView;
  }


}
