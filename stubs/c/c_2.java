// Stand-in for the ad SDK's full-screen content callback: t() shown, s() failed to show, r() dismissed.
package c;

public abstract class c_2 {
    public c_2(int kind) {
    }

    public void t() {
    }

    public void s(w0.b_2 error) {
    }

    public void r() {
    }
}
