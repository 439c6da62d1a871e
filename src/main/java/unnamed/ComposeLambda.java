/*
 * A composable content block (scope, composer, changed flags), as the screens' multi-purpose
 * content classes implement it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeLambda extends Function3<Object, Object, Object, Object> {
}
