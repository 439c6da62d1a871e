/*
 * A one-argument callback. The name is kept only so that the app's classes can implement it;
 * every other use is the real Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface BooleanCallback extends Function1<Object, Object> {
}
