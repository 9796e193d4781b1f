// Stand-in for the ad SDK's ad personalization state of a request configuration.
package O0;

public enum o_2 {
    DEFAULT
}
