package androidx.fragment.app;

/** Stand-in for one operation of a fragment transaction (minified O): 2 replaces, 6 detaches. */
public final class O_2 {
    public final int cmd;
    public final r_2 fragment;

    public O_2(int cmd, r_2 fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
