/*
 * Stand-in for androidx.activity's ManagedActivityResultLauncher and
 * rememberLauncherForActivityResult: a launch asks the activity under the composition for the
 * contract's permissions or starts its intent, and BaseComposeActivity hands the answer back to
 * the launcher's latest result callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ResultLauncher {
    private static final Map<Integer, ResultLauncher> pending = new HashMap<>();
    private static int nextRequestCode = 0x6A00;

    private ResultContract contract;
    private Function1 onResult;
    private Context context;

    public static ResultLauncher rememberLauncher(ResultContract contract, Function1 onResult, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ResultLauncher();
            composer.updateRememberedValue(remembered);
        }
        ResultLauncher launcher = (ResultLauncher) remembered;
        launcher.contract = contract;
        launcher.onResult = onResult;
        launcher.context = context;
        return launcher;
    }

    public void launch(Object input) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        Activity activity = (Activity) c;
        int requestCode = nextRequestCode++;
        pending.put(requestCode, this);
        String[] permissions = contract.permissions(input);
        if (permissions != null) {
            activity.requestPermissions(permissions, requestCode);
        } else {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }
    }

    /** From the activity's onRequestPermissionsResult; false when the request was not a launcher's. */
    public static boolean dispatchPermissions(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = pending.remove(requestCode);
        if (launcher == null) return false;
        launcher.onResult.invoke(launcher.contract.parsePermissions(permissions, grantResults));
        return true;
    }

    /** From the activity's onActivityResult; false when the request was not a launcher's. */
    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = pending.remove(requestCode);
        if (launcher == null) return false;
        launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
