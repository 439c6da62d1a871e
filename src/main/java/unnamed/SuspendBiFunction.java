/* Kotlin's two-argument function type, under the name first-commit lambda classes implement. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBiFunction extends Function2<Object, Object, Object> {
}
