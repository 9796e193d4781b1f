// Stand-in for the ad SDK's ad web view parameters: query, pubId, mappver and extra parameters in insertion order.
package j;

import java.util.LinkedHashMap;
import java.util.Map;

public class w_2 {
    public String b;
    public Map<String, String> c = new LinkedHashMap<>();
    public String d;
    public String f;
}
