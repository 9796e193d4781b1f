package compat;

/** Stand-in for AppCompat's activity delegate: it offers the action bar's up indicator. */
public interface ActivityComponent extends DrawerIndicator {
}
