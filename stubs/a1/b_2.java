// Stand-in for the ad SDK's interstitial load callback: i() when the load failed, j() with the loaded ad.
package a1;

public abstract class b_2 {
    public b_2() {
    }

    public void i(O0.k_2 loadError) {
    }

    public void j(Object ad) {
    }
}
