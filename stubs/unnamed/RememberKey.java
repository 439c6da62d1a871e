// Stands in for the Compose runtime's recompose scope, the key KeyLookupNode looks up among the
// remember manager's pending entries.
package unnamed;

public class RememberKey {
}
