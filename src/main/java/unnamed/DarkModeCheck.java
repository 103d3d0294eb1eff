package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Whether the resources are in night mode; the check MainActivity gives its bar styles. */
public final class DarkModeCheck implements UnaryFunction {
    public static final DarkModeCheck isDarkMode = new DarkModeCheck();

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
