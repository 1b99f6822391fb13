/*
 * Groups two enums, Orientation and Thickness. Each exposes its constants as a cached Kotlin
 * EnumEntries list.
 */
package app.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface ViewEnums {
   public static enum Orientation {
      HORIZONTAL,
      VERTICAL;

      /**
       * Built once at class load from values(), so getEntries returns the same list in declaration
       * order.
       */
      private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

      @NotNull
      public static EnumEntries<Orientation> getEntries() {
         return ENTRIES;
      }
   }

   public static enum Thickness {
      THIN,
      THICK;

      private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

      @NotNull
      public static EnumEntries<Thickness> getEntries() {
         return ENTRIES;
      }
   }
}
