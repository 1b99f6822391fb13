package selection;

import bo.c_2;

import org.jetbrains.annotations.NotNull;

public interface SelectionContract {
   public static enum SelectionState {
      SELECTED,
      UNSELECTED;

      /**
       * Built once from values(), in the order SELECTED, UNSELECTED.
       */
      private static final bo.a_2 $ENTRIES = c_2.c(values());

      @NotNull
      public static bo.a_2<SelectionState> getEntries() {
         return $ENTRIES;
      }
   }
}
