/*
 * Condition kind with three values; getEntries returns Kotlin EnumEntries built once from
 * values(), in declaration order.
 */
package app.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConditionType {
    UNIQUE,

    TRIGGER,

    NONE
    ;

    private static final EnumEntries<ConditionType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries<ConditionType> getEntries() {
        return entries;
    }
}
