/* Stand-in for androidx.activity's ActivityResultContracts.GetContent (kind 0): picks content of the input MIME type; results in its Uri, or null. */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class PickerContract extends ResultContract {
    public PickerContract(byte kind) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
