// Stand-in for the ad SDK's built native ad loader, wrapping its loader backend.
package V0;

public class O0_2 {
    public O0_2(P0_2 backend) {
    }
}
