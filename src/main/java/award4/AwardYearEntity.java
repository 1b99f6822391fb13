/*
 * Immutable value holding an award's id, year and legacy flag. Equality and hashing cover all
 * three fields, so two entries with the same id and year still differ when only isLegacy differs.
 * copy and copy$default return modified instances instead of mutating this one.
 */
package award4;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class AwardYearEntity {
   public final int id;
   public final int year;
   public final boolean isLegacy;

   public AwardYearEntity(int id, int year, boolean isLegacy) {
      this.id = id;
      this.year = year;
      this.isLegacy = isLegacy;
   }

   public final int getId() {
      return this.id;
   }

   public final int getYear() {
      return this.year;
   }

   public final boolean isLegacy() {
      return this.isLegacy;
   }

   public final int component1() {
      return this.id;
   }

   public final int component2() {
      return this.year;
   }

   public final boolean component3() {
      return this.isLegacy;
   }

   @NotNull
   public final AwardYearEntity copy(int id, int year, boolean isLegacy) {
      return new AwardYearEntity(id, year, isLegacy);
   }

   /**
    * Each mask bit keeps one field from entity instead of the argument: 1 for id, 2 for year and 4
    * for isLegacy. For example, mask 5 with year 10 yields copy(entity.id, 10, entity.isLegacy).
    * marker is ignored.
    */
   public static AwardYearEntity copy$default(AwardYearEntity entity, int id, int year, boolean isLegacy, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = entity.id;
      }

      if ((mask & 2) != 0) {
         year = entity.year;
      }

      if ((mask & 4) != 0) {
         isLegacy = entity.isLegacy;
      }

      return entity.copy(id, year, isLegacy);
   }

   @Override
   @NotNull
   public String toString() {
      return "AwardYearEntity(id=" + this.id + ", year=" + this.year + ", isLegacy=" + this.isLegacy + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.id);
      // Folds the fields in declaration order with the multiplier 31. For (1, 2, true),
      // Boolean.hashCode(true) is 1231, giving (1*31+2)*31+1231 = 2254.
      result = (result * 31 + Integer.hashCode(this.year)) * 31 + Boolean.hashCode(this.isLegacy);
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference short-circuits to true. Otherwise null or a non-AwardYearEntity fails,
      // and the fields are compared in declaration order, stopping at the first mismatch.
      if (this != other) {
         if (other instanceof AwardYearEntity) {
            AwardYearEntity entity = (AwardYearEntity)other;
            if (this.id == entity.id) {
               if (this.year == entity.year) {
                  if (this.isLegacy == entity.isLegacy) {
                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
