/*
 * Declares a subclass of O0.b_2 that adds no members of its own.
 */
package app.ui;

public final class PlaceholderAdapter extends O0.b_2 {
}
