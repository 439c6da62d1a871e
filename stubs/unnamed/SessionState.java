// Stand-in for the registration manager of ActionDispatcher's cases 17 and 18 (not LayoutNodeWrapper's SessionState).
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class SessionState {
    public boolean closed;
    public Object nextKey;
    public Object nextValue;
    public Function1<Object, Object> pendingCallback;
    /** Registration key -> JobHandle; null until something registers. */
    public KeyMap keyMap;
    public ItemArrays itemArrays;
    public boolean invalidated;
    public SessionRef boundRef;
    public long boundSize;
    public long boundOffset;

    public void invalidate() {
        invalidated = true;
    }

    /** Binds the session to ref with a packed size and offset. */
    public void bind(SessionRef ref, long size, long offset) {
        boundRef = ref;
        boundSize = size;
        boundOffset = offset;
        invalidated = false;
    }

    /** Drops every key registered to handle. */
    public void removeHandle(JobHandle handle) {
        if (keyMap != null) {
            keyMap.entrySet().removeIf((Map.Entry<Object, Object> entry) -> entry.getValue() == handle);
        }
    }
}
