// Stand-in for the ad SDK's ad request builder: nothing to set.
package O0;

public class e_2 {
}
