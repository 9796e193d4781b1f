// Stand-in for the ad SDK's initialization listener: a marker interface.
package T0;

public interface b_2 {
}
