/*
 * Thin wrapper that returns HomeDataSource.observeBanners unchanged, typed as a single
 * TotalZalvoVikEntity result.
 */
package pigment.history.factory

import javax.inject.Inject
import app.home.HomeDataSource
import app.alnotec.TotalZalvoVikEntity
import io.reactivex.Single as RxSingle

class PigmentSummaryUseCase @Inject constructor(
  private val zalvoVikRepository: HomeDataSource
) {
  fun fetchSummary(): RxSingle<TotalZalvoVikEntity> {
    return zalvoVikRepository.observeBanners()
  }
}
