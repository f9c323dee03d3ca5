// Stand-in for the maker's framework.
package stark.common.basic.utils;

import android.content.*;

public class IntentUtil {
    public static Intent getIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }
}
