package kr.co.dralero.valrazo.data.benefit.repo

import api.ApiService2
import benefit.BenefitMissionBoard
import app.conditioncheck.ConditionCheckNotice
import benefit.PointTreasuresCheck
import benefit.ScreenType
import benefitrepo.BenefitRepository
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

    override suspend fun getConditionCheckNotice(): ConditionCheckNotice {
        // Runs on the caller's dispatcher, not ioDispatcher; a null data payload throws
        // IllegalStateException instead of returning.
        return checkNotNull(webservice.getConditionCheckNotice().data).toConditionCheckNotice()
    }

    override suspend fun postBenefitMissionBonus() {
        // The response data is only null-checked, then dropped; the Unit type argument makes the
        // block return nothing.
        withContext<Unit>(ioDispatcher) {
            checkNotNull(webservice.claimMissionBonus().data)
        }
    }

    override suspend fun getBenefitMissionBoard(): BenefitMissionBoard = withContext(ioDispatcher) {
        checkNotNull(webservice.getMissionBoard().data).toBenefitMissionBoard()
    }

    override suspend fun postPointTreasures(screenType: ScreenType): Int = withContext(ioDispatcher) {
        // Returns only pointsValue from the response; a null payload throws IllegalStateException.
        checkNotNull(webservice.requestPointTreasure(TreasurePointRequest(screenType.type)).data).pointsValue
    }

    override suspend fun postPointTreasuresCheck(screenType: ScreenType): PointTreasuresCheck = withContext(ioDispatcher) {
        checkNotNull(webservice.checkPointTreasure(TreasureCheckRequest(screenType.type)).data).toPointTreasuresCheck()
    }
}
