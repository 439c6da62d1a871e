/*
 * The app's name for a no-argument callback, kept for the classes that implement it; it
 * is Kotlin's Function0, so they pass wherever a () -> R is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DataFlow extends Function0<Object> {
}
