package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for product reviews.
 *
 * 제품 리뷰 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ProductReviewIntentFactory {
  /**
   * Creates a new intent for opening product reviews.
   *
   * @param context    The current context.
   * @param productId  The product id.
   * @return A new intent to open product reviews.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int productId
  );
}
