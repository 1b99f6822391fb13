/*
 * Gives the six SortOrder values in a fixed order; the no-argument @Inject constructor lets Dagger
 * create it with no dependencies.
 */
package kr.co.dralero.valrazo.domain.search.usecase;

import java.util.List;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import app.product.SortOrder;

public final class SortOptions {
  @Inject
  public SortOptions() {
  }

  @NotNull
  public final List<SortOrder> sortOptions() {
    // Callers get the values in exactly this order, starting with RECOMMEND.
    return CollectionsKt.listOf(
        SortOrder.RECOMMEND, SortOrder.RANKING, SortOrder.REVIEW_LOT, SortOrder.REVIEW_HIGH,
        SortOrder.RECENTLY, SortOrder.PRICE_LOW);
  }
}
