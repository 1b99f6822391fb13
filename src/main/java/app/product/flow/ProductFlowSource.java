package app.product.flow;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import withdrawal.entity.FaqEntity;
import withdrawal.entity.ReasonEntity;
import withdrawal.entity.WithdrawalReasonEntity;

/**
 * Three methods emit ReasonEntity lists, while observeAwards and observeSamples emit other entity
 * types.
 */
public interface ProductFlowSource {
  @NotNull Flow<List<ReasonEntity>> observeCategories();

  @NotNull Flow<List<ReasonEntity>> observeProducts();

  @NotNull Flow<List<FaqEntity>> observeAwards();

  @NotNull Flow<List<ReasonEntity>> observeRecommended();

  @NotNull Flow<List<WithdrawalReasonEntity>> observeSamples();
}
