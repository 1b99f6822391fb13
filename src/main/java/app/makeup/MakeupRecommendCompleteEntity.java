/*
 * Immutable holder for one completion flag, giving copy, component1, equality, hashing and text
 * that all depend solely on that boolean.
 */
package app.makeup;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class MakeupRecommendCompleteEntity {
  public final boolean isCompleted;

  public MakeupRecommendCompleteEntity(boolean isCompleted) {
    this.isCompleted = isCompleted;
  }

  /**
   * If bit 0 of mask is set, the receiver's flag replaces the argument, and handler is not used.
   * Example: mask 1 on a completed entity with false passed still yields true.
   */
  public static MakeupRecommendCompleteEntity copy$default(MakeupRecommendCompleteEntity entity,
      boolean isCompleted, int mask, Object handler) {
    if ((mask & 1) != 0) {
      isCompleted = entity.isCompleted;
    }
    return entity.copy(isCompleted);
  }

  public final boolean isCompleted() {
    return this.isCompleted;
  }

  @NotNull
  public final MakeupRecommendCompleteEntity copy(boolean isCompleted) {
    return new MakeupRecommendCompleteEntity(isCompleted);
  }

  public final boolean component1() {
    return this.isCompleted;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // The same object is equal at once. Otherwise equality needs the same class and the same flag,
    // and null is never equal.
    if (this != other) {
      if (other instanceof MakeupRecommendCompleteEntity) {
        return this.isCompleted == ((MakeupRecommendCompleteEntity) other).isCompleted;
      }

      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    return Boolean.hashCode(this.isCompleted);
  }

  @Override
  @NotNull
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MakeupRecommendCompleteEntity(isCompleted=");
    builder.append(this.isCompleted);
    builder.append(')');
    return builder.toString();
  }
}
