/* Stand-in for the state of an offset placement (OffsetModifierBlock): its tracker and the alignment that maps it. */
package unnamed;

public final class OffsetPlacementState {
    public final Tracker tracker = new Tracker();
    public Alignment mapper;
}
