package app.enums;

import bo.a_2;
import bo.c_2;

import org.jetbrains.annotations.NotNull;

public interface ViewEnums {
   public static enum Orientation {
      HORIZONTAL,
      VERTICAL;

      /**
       * Built once at class initialisation from values(), in declaration order.
       */
      private static final a_2 ENTRIES = c_2.c(values());

      @NotNull
      public static a_2<Orientation> getEntries() {
         return ENTRIES;
      }
   }

   public static enum Thickness {
      THIN,
      THICK;

      /**
       * Same pattern: getEntries always returns this single instance.
       */
      private static final a_2 ENTRIES = c_2.c(values());

      @NotNull
      public static a_2<Thickness> getEntries() {
         return ENTRIES;
      }
   }
}
