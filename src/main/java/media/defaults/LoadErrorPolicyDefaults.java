/*
 * Provides a no-op onLoadTaskConcluded; the policy and task id are ignored.
 */
package media.defaults;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicyDefaults {
    public static void onLoadTaskConcluded(LoadErrorHandlingPolicy policy, long loadTaskId) {

    }

}
