package app.review.model;

import org.jetbrains.annotations.NotNull;

public enum ReviewRequirement {
   RequiredProduct,
   RequiredRating,
   RequiredRecommend,
   RequiredGoodText,
   RequiredBadText,
   Success;

   /**
    * Built once from values(), so entries follow declaration order, ending with Success.
    */
   private static final bo.a_2 $ENTRIES = bo.c_2.c(values());

   @NotNull
   public static bo.a_2<ReviewRequirement> getEntries() {
      return $ENTRIES;
   }
}
