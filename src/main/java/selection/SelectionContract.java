/*
 * Declares the two-state SelectionState enum, SELECTED or UNSELECTED, inside an interface.
 * getEntries returns a Kotlin entries list built once from values() when the enum class loads.
 */
package selection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface SelectionContract {
   public static enum SelectionState {
      SELECTED,
      UNSELECTED;

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      @NotNull
      public static EnumEntries<SelectionState> getEntries() {
         return $ENTRIES;
      }
   }
}
