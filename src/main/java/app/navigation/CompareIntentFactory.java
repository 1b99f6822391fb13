package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for comparing products.
 *
 * 제품 비교 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface CompareIntentFactory  {
  /**
   * Creates a new intent for opening the comparison.
   *
   * @param context    The current context.
   * @param productIds The product ids.
   * @return A new intent to open the comparison.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @NotNull List<Integer> productIds
  );
}
