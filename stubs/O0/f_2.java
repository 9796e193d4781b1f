// Stand-in for the ad SDK's ad request, built from a request builder.
package O0;

public class f_2 {
    public f_2(e_2 builder) {
    }
}
