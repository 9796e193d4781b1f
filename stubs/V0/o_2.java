// Stand-in for the ad SDK's client registry: one shared instance holding the client API handle.
package V0;

import j.q1_2;

public class o_2 {
    public static final o_2 f = new o_2();

    public final q1_2 b = new q1_2();
}
