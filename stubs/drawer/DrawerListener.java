package drawer;

/** Stand-in for AndroidX's DrawerLayout listener type. */
public interface DrawerListener {
}
