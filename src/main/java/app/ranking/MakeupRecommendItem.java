/*
 * Read-only shape of one recommendation item: id, count, image and thumbnail URLs, selection
 * state, subtitle and name.
 */
package app.ranking;

import org.jetbrains.annotations.NotNull;

public interface MakeupRecommendItem {
  int getId();

  int getCount();

  @NotNull
  String getImageUrl();

  @NotNull
  String getThumbnailUrl();

  boolean isSelected();

  @NotNull
  String getSubtitle();

  @NotNull
  String getName();
}
