package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentController: hands out the activity's fragment manager. */
public final class FragmentController {
    public final I_2 manager;

    public FragmentController(I_2 manager) {
        this.manager = manager;
    }

    public final I_2 r() {
        return manager;
    }
}
