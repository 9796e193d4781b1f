package compat;

/** Stand-in for AppCompat's marker of an activity that provides the toggle's delegate. */
public interface ToolbarOwner {
}
