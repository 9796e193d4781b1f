/*
 * Handles an ad load result for one host chosen by kind: 0 is a Try_Reading_Activity, 1 is a
 * Bible_Books_Activity, and anything else is a MainActivity. j hands the loaded ad to storeAd,
 * which writes it into the host's interstitialAd field and attaches an AdFullScreenCallback with
 * the same kind and this loader. i clears that field on failure and logs only for the MainActivity
 * kind.
 */
package app.ui;

import android.util.Log;

import com.BelriTro.BibleAudio.MainActivity;

public final class AdLoadCallback extends a1.b_2 {
    public final int kind;
    /**
     * Its runtime class must match kind, or the casts throw ClassCastException.
     */
    public final Object target;

    public AdLoadCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void i(O0.k_2 loadError) {
        switch (this.kind) {
            case 0:
                ((Try_Reading_Activity) this.target).interstitialAd = null;
                return;
            case 1:
                ((Bible_Books_Activity) this.target).interstitialAd = null;
                return;
            default:
                ((MainActivity) this.target).interstitialAd = null;
                Log.i("Ads", loadError.toString());
                return;
        }
    }

    public final void storeAd(a1.a_2 ad) {
        switch (this.kind) {
            case 0:
                ((Try_Reading_Activity) this.target).interstitialAd = ad;
                ad.b(new AdFullScreenCallback(this, 0));
                return;
            case 1:
                ((Bible_Books_Activity) this.target).interstitialAd = ad;
                ad.b(new AdFullScreenCallback(this, 1));
                return;
            default:
                MainActivity activity = (MainActivity) this.target;
                activity.interstitialAd = ad;
                Log.i("Ads", "onAdLoaded");
                // Registered after the field is set; with kind 2 that callback logs errors and
                // opens nothing.
                activity.interstitialAd.b(new AdFullScreenCallback(this, 2));
                return;
        }
    }

    @Override
    public final void j(Object ad) {
        switch (this.kind) {
            case 0:
                storeAd((a1.a_2) ad);
                return;
            case 1:
                storeAd((a1.a_2) ad);
                return;
            default:
                storeAd((a1.a_2) ad);
                return;
        }
    }
}
