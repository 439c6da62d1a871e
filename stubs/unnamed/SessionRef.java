// Stand-in for a Modifier.Node-like element registered with a SessionState (exact class unknown).
package unnamed;

import kotlin.jvm.functions.Function1;

public class SessionRef {
    public SessionState session;
    public final CallbackSource callbackSource = new CallbackSource();
    /** The key of this element's registration, or null when it has none. */
    public ItemKey itemKey;

    /** Attached while it belongs to a session. */
    public boolean isAttached() {
        return session != null;
    }

    /** Holder of the element's current callback. */
    public static final class CallbackSource {
        public Function1<Object, Object> callback;

        /** The callback, or null when there is none. */
        public Function1<Object, Object> current() {
            return callback;
        }
    }
}
