// Stand-in for the ad SDK's native ad loader backend (the one used when building the loader failed).
package V0;

public class P0_2 {
}
