package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for review details.
 *
 * 리뷰 상세 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ReviewDetailIntentFactory {
  /**
   * Creates a new intent for opening the review.
   *
   * @param context   The current context.
   * @param reviewId  The review id.
   * @return A new intent to open the review.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int reviewId
  );
}
