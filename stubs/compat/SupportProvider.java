package compat;

/** Stand-in for AppCompat's activity type as the drawer toggle sees it: it has a delegate. */
public interface SupportProvider {
    Object getDelegate();
}
