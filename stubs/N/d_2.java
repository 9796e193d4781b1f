// Stand-in for the ad SDK's native ad loaded listener: keeps the row view an ad would be shown in.
package N;

import android.view.View;

public class d_2 {
    public final View view;

    public d_2(View view) {
        this.view = view;
    }
}
