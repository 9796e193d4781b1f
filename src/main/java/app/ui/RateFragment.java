/*
 * Inflates the rate layout and wires its button to a MarketClickListener that holds this fragment.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.BelriTro.BibleAudio.R;

public class RateFragment extends androidx.fragment.app.r_2 {


    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_rate, container, false);

        Button btnRate = rootView.findViewById(R.id.btnRate);
        // The listener keeps a reference to this fragment and calls back into it on each click.
        btnRate.setOnClickListener(new MarketClickListener(this));
        return rootView;
    }
}
