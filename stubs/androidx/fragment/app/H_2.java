package androidx.fragment.app;

/** Stand-in for AndroidX's pop-back-stack request (minified H): id -1 pops the newest entry. */
public final class H_2 {
    public final I_2 manager;
    public final int id;
    public final int flags;

    public H_2(I_2 manager, int id, int flags) {
        this.manager = manager;
        this.id = id;
        this.flags = flags;
    }
}
