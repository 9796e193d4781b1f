// Stand-in for the ad SDK's ad error (a full-screen ad failed to show): a code and a message.
package w0;

public class b_2 {
    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Ad error " + code + ": " + message;
    }
}
