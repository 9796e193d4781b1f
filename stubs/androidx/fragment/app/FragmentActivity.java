package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentActivity. */
public class FragmentActivity extends u_2 {
}
