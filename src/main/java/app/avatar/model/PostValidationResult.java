/*
 * Outcomes of validating a post: a required title or content is missing, or validation succeeded.
 * getEntries returns one entry list that is built once from values().
 */
package app.avatar.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PostValidationResult {
    REQUIRE_TITLE,
    REQUIRE_CONTENT,
    SUCCESS;

    private static final EnumEntries<PostValidationResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PostValidationResult> getEntries() {
        return $ENTRIES;
    }
}
