/*
 * The composable content lambda PhoneAuthScreen implements: (ColumnScope, Composer, changed flags).
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Lambda extends Function3<Object, Object, Object, Object> {
}
