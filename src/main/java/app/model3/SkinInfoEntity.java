/*
 * Immutable pair of two int counts, good and bad, with value semantics. equals and hashCode
 * compare both fields and toString prints them. copy builds a new instance rather than changing
 * this one.
 */
package app.model3;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class SkinInfoEntity {
   public final int good;
   public final int bad;

   public SkinInfoEntity(int good, int bad) {
      this.good = good;
      this.bad = bad;
   }

   public final int getGood() {
      return this.good;
   }

   public final int getBad() {
      return this.bad;
   }

   public final int component1() {
      return this.good;
   }

   public final int component2() {
      return this.bad;
   }

   @NotNull
   public final SkinInfoEntity copy(int good, int bad) {
      return new SkinInfoEntity(good, bad);
   }

   /**
    * Bit 1 of mask keeps this entity's good and bit 2 keeps its bad, ignoring the passed value.
    * For example, mask 2 with good 5 gives copy(5, entity.bad). marker is not read.
    */
   public static SkinInfoEntity copy$default(SkinInfoEntity entity, int good, int bad, int mask, Object marker) {
      if ((mask & 1) != 0) {
         good = entity.good;
      }

      if ((mask & 2) != 0) {
         bad = entity.bad;
      }

      return entity.copy(good, bad);
   }

   @Override
   @NotNull
   public String toString() {
      return "SkinInfoEntity(good=" + this.good + ", bad=" + this.bad + ")";
   }

   @Override
   public int hashCode() {
      // Combines the two fields with the multiplier 31, so field order matters: (1, 2) hashes to
      // 1*31+2 = 33, but (2, 1) gives 63.
      int result = Integer.hashCode(this.good);
      result = result * 31 + Integer.hashCode(this.bad);
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference is equal at once. Otherwise the other object must be a SkinInfoEntity
      // with both fields matching, and null or any other type gives false.
      if (this != other) {
         if (other instanceof SkinInfoEntity) {
            SkinInfoEntity entity = (SkinInfoEntity)other;
            if (this.good == entity.good) {
               if (this.bad == entity.bad) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
