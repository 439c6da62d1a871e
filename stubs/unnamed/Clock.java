/*
 * Stand-in for foundation's text-selection OffsetProvider: where a selection handle points now, a
 * packed float Offset (0x7FC000007FC00000, NaN and NaN, when unspecified).
 */
package unnamed;

public interface Clock {
    long provide();
}
