/*
 * Static wrappers that each make one platform builder call: marking a job important while in the
 * foreground, setting a job's required network, or enabling fallback line spacing on a
 * StaticLayout builder. requireNetwork and requireNetworkForJob make the identical
 * setRequiredNetwork call.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;

public abstract class JobCompat {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void requireNetworkForJob(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
