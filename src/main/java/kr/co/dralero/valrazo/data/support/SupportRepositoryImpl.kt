package kr.co.dralero.valrazo.data.support

import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.product.flow.ProductFlowSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import withdrawal.entity.FaqEntity
import withdrawal.entity.ReasonEntity
import withdrawal.entity.WithdrawalReasonEntity

@Singleton
class SupportRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : ProductFlowSource {
    override fun getAccuseReviewCommentOptions(): Flow<List<ReasonEntity>> {
        return flow {
            emit(
                checkNotNull(webservice.getAccuseReviewCommentOptions().data).map {
                    it.toDomain()
                }
            )
        }.flowOn(ioDispatcher)
    }

    override fun getAccuseReviewOptions(): Flow<List<ReasonEntity>> {
        return flow {
            emit(
                checkNotNull(webservice.getAccuseReviewOptions().data).map {
                    it.toDomain()
                }
            )
        }.flowOn(ioDispatcher)
    }

    override fun getFaq(): Flow<List<FaqEntity>> {
        return flow {
            emit(
                checkNotNull(webservice.getFaqs().data).map {
                    it.toDomain()
                }
            )
        }.flowOn(ioDispatcher)
    }

    override fun getAccuseSyrovoCommentOptions(): Flow<List<ReasonEntity>> {
        return flow {
            emit(
                checkNotNull(webservice.getAccuseSyroVoCommentOptions().data).map { it.toDomain() }
            )
        }.flowOn(ioDispatcher)
    }

    /**
     * Maps to WithdrawalReasonEntity, unlike the three report-reason methods, which map to
     * ReasonEntity.
     */
    override fun getDeactivationOptions(): Flow<List<WithdrawalReasonEntity>> {
        return flow {
            emit(
                checkNotNull(webservice.getDeactivationOptions().data).map {
                    it.toDomain()
                }
            )
        }.flowOn(ioDispatcher)
    }

}
