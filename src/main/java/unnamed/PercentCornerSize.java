/*
 * Corner size given as a percentage of a measured size, with equality and hashing based only on
 * the percent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PercentCornerSize implements CornerSize {
   public final float percent;

   public PercentCornerSize(float percent) {
      this.percent = percent;
      // Out-of-range percents are reported through Preconditions.check. NaN passes this test,
      // because both comparisons are false for it.
      if (percent < 0.0F || percent > 100.0F) {
         Intrinsics.throwIllegalArgument("The percent should be in the range of [0, 100]");
      }

   }

   @Override
   public final float calculate(long size, Density density) {
      float dimension = Units.toPx(size);
      // Example: 25 percent of a 200 px dimension from Units.toPx gives 0.25 * 200 = 50 px;
      // density is not used.
      return this.percent / 100.0F * dimension;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PercentCornerSize)) {
         return false;
      } else {
         PercentCornerSize size = (PercentCornerSize)other;
         return Float.compare(this.percent, size.percent) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.percent + "%)";
   }
}
