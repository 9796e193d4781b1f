package D;

/** Stand-in for AndroidX's SupportMenuItem (minified b): a menu item type, only tested with instanceof. */
public interface b_2 {
}
