/* Stand-in for material3's SheetState: the modal sheet shows while it is in the composition, so it only records that. */
package unnamed;

public final class SheetState {
    public boolean isVisible;
}
