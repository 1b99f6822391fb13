/*
 * Reads a review count from the supplied LiveData fetch and falls back to zero when the awaited
 * Result is a failure.
 */
package kr.co.dralero.valrazo.presentation.home.data.launch

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import kr.co.dralero.valrazo.presentation.util.await
import app.result.Result
import app.result.onFailure
import app.result.onSuccess
import app.review2.ReviewRequest

class ReviewCountValidator(
  private val fetchReviewCount: () -> LiveData<Result<ReviewRequest>>,
) : SuspendValueProvider<Int> {
  override suspend fun validate(): Int {
    // IntRef starts at 0, so a failed fetch returns 0.
    val count = Ref.IntRef()
    fetchReviewCount.invoke()
      .await()
      .onSuccess { reviewCount -> count.element = reviewCount.count }
      .onFailure { /* ignore */ }
    return count.element
  }
}
