package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct;
import productdetail.model.ProductType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for links.
 *
 * 제품 비교 딥링크를 만드는 인터페이스를 정의한다.
 *
 */
public interface CompareLinkIntentFactory {
  /**
   * Creates a new intent for comparing products.
   *
   * @param context   The current context.
   * @param type      The product type.
   * @param productIds The products to compare.
   * @return A new intent for comparing products.
   */
  @NotNull
  Intent createIntent(
      @NotNull Context context,
      @NotNull ProductType type,
      @NotNull List<CompareProduct> productIds
  );

  /**
   * Creates a new intent for comparing products.
   *
   * @param context The current context.
   * @param uri     The uri.
   * @return A new intent for comparing products.
   */
  @Nullable
  Intent createUriIntent(
      @NotNull Context context,
      @NotNull Uri uri
  );
}
