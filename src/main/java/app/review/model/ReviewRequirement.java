/*
 * Review requirement states: five Required constants followed by Success. getEntries returns the
 * cached Kotlin entries list in declaration order.
 */
package app.review.model;

import org.jetbrains.annotations.NotNull;

public enum ReviewRequirement {
   RequiredProduct,
   RequiredRating,
   RequiredRecommend,
   RequiredGoodText,
   RequiredBadText,
   Success;

   private static final kotlin.enums.EnumEntries<ReviewRequirement> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static kotlin.enums.EnumEntries<ReviewRequirement> getEntries() {
      return $ENTRIES;
   }
}
