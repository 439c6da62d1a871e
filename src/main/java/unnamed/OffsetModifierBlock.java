/*
 * Places one placeable during layout at a position built from four parts: an optional stored
 * offset, a base offset, an offset from the layout state's mapper, and a fixed delta. The
 * constructor captures all inputs. invoke takes one event argument. It adds the base offset to
 * the live stored offset and records the sum on the state's tracker while the tracker is active.
 * It then places the placeable on the captured layer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetModifierBlock extends Lambda implements Function1 {
   public final OffsetPlacementState state;
   public final State offsetState;
   public final long baseOffset;
   public final long startOffset;
   public final long endOffset;
   public final Placeable placeable;
   public final long delta;
   public final Layer layer;

   public OffsetModifierBlock(OffsetPlacementState state, State offsetState, long baseOffset, long startOffset, long endOffset, Placeable placeable, long delta, Layer layer) {
      super(1);
      this.state = state;
      this.offsetState = offsetState;
      this.baseOffset = baseOffset;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.placeable = placeable;
      this.delta = delta;
      this.layer = layer;
   }

   @Override
   public final Object invoke(Object arg) {
      ViewEvent event = (ViewEvent) arg;
      OffsetPlacementState state = this.state;
      Tracker tracker = state.tracker;
      // Stays 0 when the state has no mapper, so only the stored and base offsets and the delta
      // move the placeable.
      long mapped = 0L;
      long current;
      // With no offset store, the stored part is zero.
      if (this.offsetState != null) {
         current = ((Offset) this.offsetState.getValue()).packed;
      } else {
         current = 0L;
      }

      tracker.isActive();
      tracker.isActive();
      current = Offset.add(current, this.baseOffset);
      if (tracker.isActive()) {
         tracker.lastOffset = current;
      }

      Alignment mapper = state.mapper;
      if (mapper != null) {
         mapped = mapper.align(this.startOffset, this.endOffset, LayoutDirection.Ltr);
      }

      long total = Offset.add(mapped, current);
      long delta = this.delta;
      Placeable placeable = this.placeable;
      event.place(placeable);
      // Adds the packed x (high 32 bits) and y (low 32 bits) components separately.
      placeable.placeWithLayer(Offset.add((long)((int)(total >> 32) + (int)(delta >> 32)) << 32 | (long)((int)(total & 4294967295L) + (int)(delta & 4294967295L)) & 4294967295L, placeable.position), 0.0F, this.layer);
      return Unit.INSTANCE;
   }
}
