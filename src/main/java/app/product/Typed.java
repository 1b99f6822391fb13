/*
 * Lets list items report their kind through getType, one of three ItemType values.
 * ItemType.getEntries returns them in declaration order, as Kotlin EnumEntries built once from
 * values().
 */
package app.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface Typed {

    @NotNull
    ItemType getType();

    enum ItemType {
        /**
         * 제품 정보
         */
        PRODUCT,

        RULE_BANNER,

        /**
         * 일반 배너
         */
        NORMAL_BANNER
        ;;

        private static final EnumEntries<ItemType> entries = EnumEntriesKt.enumEntries(values());
        @NotNull
        public static EnumEntries<ItemType> getEntries() {
            return entries;
        }
    }
}
