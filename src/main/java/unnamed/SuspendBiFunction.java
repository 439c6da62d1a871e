/* Kotlin's two-argument function type, under the name the app's lambda classes implement. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBiFunction extends Function2<Object, Object, Object> {
}
