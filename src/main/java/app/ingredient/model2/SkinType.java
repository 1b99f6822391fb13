/*
 * Six skin types, each tied to a two-letter code. getUsability derives a good or bad fit from that
 * code, and getEntries lists the constants in declaration order.
 */
package app.ingredient.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public enum SkinType {

    GOOD_OILY("go"),
    BAD_OILY("bo"),
    GOOD_DRY("gd"),
    BAD_DRY("bd"),
    GOOD_SENSITIVE("gs"),
    BAD_SENSITIVE("bs");

    private static final EnumEntries<SkinType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    SkinType(String value) {
        this.value = value;
    }

    // Codes containing "g" mark a good fit
    @NotNull
    public final Usability getUsability() {
        // matches requires the whole code to fit the pattern, so ".*g.*" succeeds when any
        // character is g. For example, "gs" gives GOOD and "bs" gives BAD. A new Regex is created
        // on each call.
        return new Regex(".*g.*").matches(this.value) ? Usability.GOOD : Usability.BAD;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public enum Usability {

        GOOD,
        BAD;
        private static final EnumEntries<Usability> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Usability> getEntries() {
            return $ENTRIES;
        }
    }

    @NotNull
    public static EnumEntries<SkinType> getEntries() {
        return $ENTRIES;
    }
}
