/* Stand-in for the alignment lambda Arrangement.spacedBy(space, Alignment.Start) makes: the group at the start. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacingAlignment implements Function2<Integer, LayoutDirection, Integer> {
    private final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer freeSpace, LayoutDirection layoutDirection) {
        // Kind 0, the one the screens make, is Alignment.Start.
        return 0;
    }
}
