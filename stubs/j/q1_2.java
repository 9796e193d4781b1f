// Stand-in for the ad SDK's client API handle: a plain type.
package j;

public class q1_2 {
}
