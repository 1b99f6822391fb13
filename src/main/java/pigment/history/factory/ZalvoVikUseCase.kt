package pigment.history.factory

import inject.Inject
import app.api.response.BaseResponse
import app.home.HomeDataSource
import app.alnotec.ZalvoVikEntity
import reactive.RxSingle

class ZalvoVikUseCase @Inject constructor(
  private val zalvoVikRepository: HomeDataSource
) {
  /**
   * Passes the page number through unchanged; paging rules belong to observeSections.
   */
  fun fetchHistory(page: Int): RxSingle<BaseResponse<List<ZalvoVikEntity>>> {
    return zalvoVikRepository.observeSections(page)
  }
}
