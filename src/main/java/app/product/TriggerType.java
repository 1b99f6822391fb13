/*
 * Trigger kind with four values, SLIDER added to the ConditionType set; getEntries returns
 * EnumEntries in declaration order.
 */
package app.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TriggerType {
    UNIQUE,

    TRIGGER,

    SLIDER,

    NONE
    ;

    private static final EnumEntries<TriggerType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries<TriggerType> getEntries() {
        return entries;
    }
}
