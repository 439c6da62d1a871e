/*
 * Context element that produces a value on demand through supply().
 */
package unnamed;

public interface ValueSupplier extends ContextElement {
    Object supply();
}
