/*
 * Five Flow sources of option lists: report reasons for reviews, review comments and Syrovo
 * comments, FAQ entries, and deactivation reasons. Each Flow emits whole lists rather than single
 * items.
 */
package app.product.flow;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import withdrawal.entity.FaqEntity;
import withdrawal.entity.ReasonEntity;
import withdrawal.entity.WithdrawalReasonEntity;

public interface ProductFlowSource {
  @NotNull Flow<List<ReasonEntity>> getAccuseReviewCommentOptions();

  @NotNull Flow<List<ReasonEntity>> getAccuseReviewOptions();

  @NotNull Flow<List<FaqEntity>> getFaq();

  @NotNull Flow<List<ReasonEntity>> getAccuseSyrovoCommentOptions();

  @NotNull Flow<List<WithdrawalReasonEntity>> getDeactivationOptions();
}
