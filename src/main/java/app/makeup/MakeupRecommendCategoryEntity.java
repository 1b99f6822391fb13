/*
 * Immutable value holder for a single category id, with copy, component and equality methods that
 * all work from that one int.
 */
package app.makeup;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class MakeupRecommendCategoryEntity {
  public final int categoryId;

  public MakeupRecommendCategoryEntity(int categoryId) {
    this.categoryId = categoryId;
  }

  /**
   * Bit 0 of mask keeps the receiver's categoryId instead of the given one, and handler is
   * ignored. Example: copy$default(entity with 7, 3, 1, null) yields id 7, while mask 0 yields id
   * 3.
   */
  public static MakeupRecommendCategoryEntity copy$default(MakeupRecommendCategoryEntity entity,
      int categoryId, int mask, Object handler) {
    if ((mask & 1) != 0) {
      categoryId = entity.categoryId;
    }
    return entity.copy(categoryId);
  }

  public final int getCategoryId() {
    return this.categoryId;
  }

  @NotNull
  public final MakeupRecommendCategoryEntity copy(int categoryId) {
    return new MakeupRecommendCategoryEntity(categoryId);
  }

  public final int component1() {
    return this.categoryId;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Identity short-circuits. Otherwise only another instance of this class with the same id is
    // equal, so null gives false.
    if (this != other) {
      if (other instanceof MakeupRecommendCategoryEntity) {
        return this.categoryId == ((MakeupRecommendCategoryEntity) other).categoryId;
      }

      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the id itself, so equal entities share a hash.
    return Integer.hashCode(this.categoryId);
  }

  @Override
  @NotNull
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MakeupRecommendCategoryEntity(categoryId=");
    builder.append(this.categoryId);
    builder.append(')');
    return builder.toString();
  }
}
