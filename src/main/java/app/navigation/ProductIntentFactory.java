package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for products.
 *
 * 제품 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ProductIntentFactory {
  /**
   * Creates a new intent for opening the product detail.
   *
   * 제품 상세 목록을 열기 위한 새로운 intent를 생성합니다.
   *
   * @param context   The current context.
   * @param productId The product id.
   * @return A new intent to open the product detail.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      int productId
  );
}
