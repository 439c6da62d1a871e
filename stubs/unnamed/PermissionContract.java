/*
 * Stand-in for androidx.activity's ActivityResultContracts.RequestMultiplePermissions (kind 1,
 * the one the screens make): asks for the input's permissions, results in a map from each to
 * whether it was granted.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionContract extends ResultContract {
    private final byte kind;

    public PermissionContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public String[] permissions(Object input) {
        return (String[]) input;
    }

    @Override
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) granted.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        return granted;
    }
}
