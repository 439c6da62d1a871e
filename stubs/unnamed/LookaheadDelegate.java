/* Stand-in for the inner coordinator's lookahead delegate: answers from its coordinator's alignment lines. */
package unnamed;

public final class LookaheadDelegate extends LookaheadPlaceable {
    public final NodeCoordinator coordinator;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public int calculateAlignmentLine(AlignmentLine line) {
        Integer value = coordinator.layoutNode.layoutDelegate.measurePassDelegate.alignmentLines.lastCalculation.get(line);
        return value == null ? Integer.MIN_VALUE : value;
    }
}
