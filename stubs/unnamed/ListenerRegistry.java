// Stand-in for the Compose snapshot system's global write observers and the lock that guards them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    /** Each is called with the written state; read and changed only while holding lock. */
    public static final List<Function1<Object, Object>> listeners = new ArrayList<>();

    private ListenerRegistry() {
    }
}
