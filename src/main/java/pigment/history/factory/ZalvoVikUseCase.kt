/*
 * Passes the page number straight to HomeDataSource.observeSections and returns its single, a
 * BaseResponse wrapping a ZalvoVikEntity list, unchanged.
 */
package pigment.history.factory

import javax.inject.Inject
import app.api.response.BaseResponse
import app.home.HomeDataSource
import app.alnotec.ZalvoVikEntity
import io.reactivex.Single as RxSingle

class ZalvoVikUseCase @Inject constructor(
  private val zalvoVikRepository: HomeDataSource
) {
  fun fetchHistory(page: Int): RxSingle<BaseResponse<List<ZalvoVikEntity>>> {
    return zalvoVikRepository.observeSections(page)
  }
}
