/*
 * Texts of a pickup booking's express option.
 */
package unnamed

/** An express surcharge in percent: 50.0 reads "50%", 12.5 reads "12.5%". */
fun formatPercent(value: Double): String = if (value == Math.rint(value)) "${value.toLong()}%" else "$value%"
