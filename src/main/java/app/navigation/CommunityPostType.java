/*
 * Three community post filters. getEntries returns one list built from values() at class load, so
 * callers skip the array copy values() makes on each call.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CommunityPostType {
  ALL,
  VOTE,
  FREE_POST;

  @NotNull
  public static EnumEntries<CommunityPostType> getEntries() {
    return $ENTRIES;
  }

  @NotNull private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
