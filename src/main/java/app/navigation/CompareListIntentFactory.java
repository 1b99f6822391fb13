package app.navigation;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct;

import org.jetbrains.annotations.NotNull;

/**
 * Defines a factory for creating intents for comparing products.
 *
 * 제품 비교 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface CompareListIntentFactory {
  /**
   * Creates a new intent for creating a comparison.
   *
   * @param context      The current context.
   * @param compareItems The product models.
   * @return A new intent for creating a comparison.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @NotNull List<CompareProduct> compareItems
  );
}
