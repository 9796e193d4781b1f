// Stand-in for the ad SDK's ad web view host: the state AudioTask's URL task reads; a test fills the fields.
package U0;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.x8;

import java.util.concurrent.Future;

public class j_2 {
    public c5 C;
    public Future<?> x;
    public Context y;
    public j.w_2 z;
    public WebView A;

    /** The base URL of the ad page: https with the page path of the x8.d flag. */
    public String u() {
        return "https://" + x8.d.m();
    }
}
