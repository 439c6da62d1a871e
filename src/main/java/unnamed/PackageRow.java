/*
 * Immutable data row for a package: identity, name, price, description, end time, and optional
 * remaining uses, credit and weight. equals and hashCode cover all eight fields, and a missing
 * optional field counts as 0 in the hash. toString prints the fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageRow {
   public final String id;
   public final String name;
   public final double price;
   public final String description;
   public final String endsAt;
   public final Integer remainingUses;
   public final Double creditRemaining;
   public final Double weightRemainingKg;

   public PackageRow(String id, String name, double price, String description, String endsAt, Integer remainingUses, Double creditRemaining, Double weightRemainingKg) {
      this.id = id;
      this.name = name;
      this.price = price;
      this.description = description;
      this.endsAt = endsAt;
      this.remainingUses = remainingUses;
      this.creditRemaining = creditRemaining;
      this.weightRemainingKg = weightRemainingKg;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // instanceof is false for null, so no separate null check is needed.
         if (!(other instanceof PackageRow)) {
            return false;
         }

         PackageRow row = (PackageRow)other;
         // Price uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps
         // equals consistent with Double.hashCode. The four string fields are dereferenced
         // directly and must be non-null. The Double fields go to areEqual(Object, Object), which
         // uses Double.equals like hashCode; the areEqual(Double, Double) overload compares with ==.
         if (!this.id.equals(row.id) || !this.name.equals(row.name) || Double.compare(this.price, row.price) != 0 || !this.description.equals(row.description) || !this.endsAt.equals(row.endsAt) || !Intrinsics.areEqual(this.remainingUses, row.remainingUses) || !Intrinsics.areEqual((Object) this.creditRemaining, row.creditRemaining) || !Intrinsics.areEqual((Object) this.weightRemainingKg, row.weightRemainingKg)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Multiplier-31 chain in field order, running through id, name, price, description and
      // endsAt.
      int result = this.id.hashCode();
      result = HashUtils.combine(this.name, result * 31, 31);
      int partHash = Double.hashCode(this.price);
      result = HashUtils.combine(this.endsAt, HashUtils.combine(this.description, (result + partHash) * 31, 31), 31);
      Integer uses = this.remainingUses;
      int lastHash = 0;
      if (uses == null) {
         partHash = 0;
      } else {
         partHash = uses.hashCode();
      }

      // From here partHash carries the running hash; result is reused for the credit hash and
      // lastHash for the weight hash.
      partHash = (result + partHash) * 31;
      Double amount = this.creditRemaining;
      if (amount == null) {
         result = 0;
      } else {
         result = amount.hashCode();
      }

      amount = this.weightRemainingKg;
      partHash += result;
      if (amount != null) {
         lastHash = amount.hashCode();
      }

      // Example: with all three optional fields null and h the hash through endsAt, the result is
      // ((h + 0) * 31 + 0) * 31 + 0.
      return partHash * 31 + lastHash;
   }

   @Override
   public final String toString() {
      String id = this.id;
      String name = this.name;
      double price = this.price;
      String description = this.description;
      String endsAt = this.endsAt;
      Integer remainingUses = this.remainingUses;
      Double creditRemaining = this.creditRemaining;
      Double weightRemainingKg = this.weightRemainingKg;
      // Missing optional fields print as null, because StringBuilder.append writes "null" for a
      // null reference.
      StringBuilder builder = Strings.builder("PackageRow(id=", id, ", name=", name, ", price=");
      builder.append(price);
      builder.append(", description=");
      builder.append(description);
      builder.append(", endsAt=");
      builder.append(endsAt);
      builder.append(", remainingUses=");
      builder.append(remainingUses);
      builder.append(", creditRemaining=");
      builder.append(creditRemaining);
      builder.append(", weightRemainingKg=");
      builder.append(weightRemainingKg);
      builder.append(")");
      return builder.toString();
   }
}
