/*
 * Fetches benefit and mission data from the web service, unwraps each response's data payload and
 * maps it to domain types. Each call throws IllegalStateException when that payload is null. Four
 * calls switch to the injected IO dispatcher; fetchItems runs on the caller's dispatcher.
 */
package kr.co.dralero.valrazo.data.benefit.repo

import api.ApiService2
import benefit.BenefitMissionBoardEntity as BenefitMissionBoard
import benefit.ConditionCheckNoticeEntity as ConditionCheckNotice
import benefit.PointTreasuresCheck
import benefit.ScreenType
import app.datasource.BenefitRepository
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import javax.inject.Inject
import app.benefit.dto.TreasureCheckRequest
import app.benefit.dto.TreasurePointRequest
import dto.toPointTreasuresCheck
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BenefitRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher
) : BenefitRepository {

    /**
     * There is no withContext here, so the request runs on whatever dispatcher the caller is
     * using.
     */
    override suspend fun fetchItems(): ConditionCheckNotice {
        return checkNotNull(webservice.getConditionCheckNotice().data).toConditionCheckNotice()
    }

    /**
     * Calls the mission-bonus claim endpoint. The payload is only null-checked and then dropped,
     * so a normal return means the body was non-null.
     */
    override suspend fun clearCache() {
        withContext<Unit>(ioDispatcher) {
            checkNotNull(webservice.claimMissionBonus().data)
        }
    }

    override suspend fun loadSummary(): BenefitMissionBoard = withContext(ioDispatcher) {
        checkNotNull(webservice.getMissionBoard().data).toBenefitMissionBoard()
    }

    override suspend fun updateSelection(screenType: ScreenType): Int = withContext(ioDispatcher) {
        // Returns only points from the response; a null payload throws IllegalStateException.
        checkNotNull(webservice.requestPointTreasure(TreasurePointRequest(screenType.type)).data).points
    }

    /**
     * Sends the screen type's type value like updateSelection, but to the check endpoint, and maps
     * the whole payload.
     */
    override suspend fun fetchDetail(screenType: ScreenType): PointTreasuresCheck = withContext(ioDispatcher) {
        checkNotNull(webservice.checkPointTreasure(TreasureCheckRequest(screenType.type)).data).toPointTreasuresCheck()
    }
}
