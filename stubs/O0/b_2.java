// Stand-in for the ad SDK's base adapter class: a plain class with nothing to override.
package O0;

public class b_2 {
}
