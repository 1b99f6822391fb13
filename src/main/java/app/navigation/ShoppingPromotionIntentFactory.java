package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for shopping promotion.
 *
 * 쇼핑 프로모션 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ShoppingPromotionIntentFactory {
  /**
   * This holds the same string as Companion.VIEW_NAME, so change both together to keep either
   * access path consistent.
   */
  @NotNull String VIEW_NAME = "shopping_promotion_view";
  @NotNull Companion COMPANION = Companion.INSTANCE;

  /**
   * Creates a new intent for opening shopping promotion.
   *
   * 쇼핑 프로모션을 여는 새로운 intent를 생성합니다.
   *
   * @param context    The current context.
   * @param promotionId The promotion id.
   * @param title       The optional title of the promotion.
   * @param isSubscribe The isSubscribe of the promotion
   * @param productCount The productCount of the promotion
   * @param imageUrl    The optional image url of the promotion.
   * @return A new intent to open shopping promotion.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int promotionId,
      @Nullable String title,
      boolean isSubscribe,
      @Nullable Integer productCount,
      @Nullable String imageUrl
  );

  public final class Defaults {
    /**
     * Mask bits, with context at 1: 4 is title, 8 is isSubscribe, 16 is productCount, 32 is
     * imageUrl. promotionId has no default.
     */
    public static /* synthetic */ Intent createIntent$default(ShoppingPromotionIntentFactory factory, Context context, int promotionId, String title, boolean isSubscribe, Integer productCount, String imageUrl, int mask, Object handler) {
      String resolvedTitle;
      boolean resolvedIsSubscribe;
      Integer resolvedProductCount;
      String resolvedImageUrl;
      if (handler == null) {
        if ((mask & 4) != 0) {
          resolvedTitle = null;
        } else {
          resolvedTitle = title;
        }
        if ((mask & 8) != 0) {
          // An omitted isSubscribe becomes false; the other omitted arguments become null.
          resolvedIsSubscribe = false;
        } else {
          resolvedIsSubscribe = isSubscribe;
        }
        if ((mask & 16) != 0) {
          resolvedProductCount = null;
        } else {
          resolvedProductCount = productCount;
        }
        if ((mask & 32) != 0) {
          resolvedImageUrl = null;
        } else {
          resolvedImageUrl = imageUrl;
        }
        return factory.createIntent(context, promotionId, resolvedTitle, resolvedIsSubscribe, resolvedProductCount, resolvedImageUrl);
      }
      // A non-null handler always throws, and createIntent is never reached.
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
    }
  }

  public final class Companion {
    @NotNull public static final String VIEW_NAME = "shopping_promotion_view";
    public static final Companion INSTANCE = new Companion();
  }
}
