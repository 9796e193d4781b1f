// Stand-in for the ad SDK's request configuration: keeps the values it is given.
package O0;

import java.util.List;

public class p_2 {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String contentRating;
    public final List<String> testDeviceIds;
    public final o_2 personalization;

    public p_2(int childDirectedTag, int underAgeTag, String contentRating, List<String> testDeviceIds,
               o_2 personalization) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.contentRating = contentRating;
        this.testDeviceIds = testDeviceIds;
        this.personalization = personalization;
    }
}
