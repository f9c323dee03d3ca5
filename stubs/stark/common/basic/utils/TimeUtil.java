// Stand-in for the maker's framework.
package stark.common.basic.utils;

import java.util.*;

public class TimeUtil {
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
