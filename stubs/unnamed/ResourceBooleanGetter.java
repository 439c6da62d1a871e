/* Stand-in for androidx.activity's SystemBarStyle dark-mode test: kind 13 asks whether the UI is in night mode. */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ResourceBooleanGetter implements Function1<Resources, Boolean> {
    public ResourceBooleanGetter(byte kind) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
