package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The selection handle's popup: placed at the handle within the anchor, and kept there while the handle is unspecified. */
public final class LastValueAnimatorTest {
    @Test
    public void thePopupFollowsTheHandleAndKeepsItsLastPlace() {
        long[] handle = {Offset.ofFloats(10.4F, 20.6F)};
        // Centred horizontally on the handle, below it.
        LastValueAnimator provider = new LastValueAnimator((size, space, direction) -> Offset.pack(-Offset.x(size) / 2, 0), () -> handle[0]);
        IntBounds anchor = new IntBounds(100, 200, 300, 400);
        long expected = Offset.pack(100 + 10 - 20, 200 + 21);
        assertEquals(expected, provider.calculatePosition(anchor, Offset.pack(1080, 1920), LayoutDirection.Ltr, Offset.pack(40, 12)));
        handle[0] = 0x7FC000007FC00000L;
        assertEquals(expected, provider.calculatePosition(anchor, Offset.pack(1080, 1920), LayoutDirection.Ltr, Offset.pack(40, 12)));
    }
}
