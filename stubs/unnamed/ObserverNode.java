/* Stand-in for Compose UI's ObserverModifierNode: told when the state it read changes. */
package unnamed;

public interface ObserverNode extends DelegatableNode {
    void onObservedReadsChanged();
}
