/*
 * The first commit's name for a two-argument function, kept for the classes that implement it; it
 * is Kotlin's Function2, so a suspend lambda or a composable lambda built on it passes as one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBiFunction extends Function2<Object, Object, Object> {
}
