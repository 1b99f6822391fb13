/*
 * Match kind with two values; getEntries returns Kotlin EnumEntries built once from values(), in
 * declaration order.
 */
package app.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MatchType {

    NAME,

    ALIAS,

    ;

    private static final EnumEntries<MatchType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MatchType> getEntries() {
        return entries;
    }
}
