/*
 * Inflates the about layout for the given container without attaching it to that container.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.BelriTro.BibleAudio.R;

public class PlaceholderFragment extends androidx.fragment.app.r_2 {

    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_about, container, false);
    }
}
