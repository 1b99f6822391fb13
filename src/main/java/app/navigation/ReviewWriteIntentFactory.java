package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for writing review.
 *
 * 리뷰 쓰기 위함 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ReviewWriteIntentFactory {
  /**
   * Creates a new intent for creating a review.
   *
   * @param context        The current context.
   * @param productId      The product id.
   * @param eventContentId The event content id.
   * @return A new intent for creating a review.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int productId,
      @Nullable Integer eventContentId
  );

  final class EventContentIntentBuilder {
    /**
     * Mask bits, with context at 1: 4 is eventContentId, which becomes null when omitted.
     * productId has no default, and a non-null handler throws first.
     */
    public static /* synthetic */ Intent createIntent$default(ReviewWriteIntentFactory factory, Context context, int productId, Integer eventContentId, int mask, Object handler) {
      Integer resolvedEventContentId;
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
      }
      if ((mask & 4) != 0) {
        resolvedEventContentId = null;
      } else {
        resolvedEventContentId = eventContentId;
      }
      return factory.createIntent(context, productId, resolvedEventContentId);
    }
  }
}
