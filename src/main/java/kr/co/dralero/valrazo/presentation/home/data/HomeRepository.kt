/*
 * Wraps two home screen web calls: fetching license data as an Rx Single, and updating the baby
 * flag as a Flow. The Single runs on the Rx io scheduler and the Flow on the injected IO
 * dispatcher.
 */
package kr.co.dralero.valrazo.presentation.home.data

import api.ApiService2

import app.binding.DispatcherQualifier
import app.binding.DispatcherType

import app.dto4.HomeLicenseResponse

import app.api.response.BaseResponse

import app.dto5.MyInfoDto
import app.dto5.PatchRequestMyInfo

import app.rx.subscribeOnIo

import io.reactivex.schedulers.Schedulers as IoSchedulers

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import io.reactivex.Single as RxSingle

@Singleton
class HomeRepository @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) {
    fun fetchHome(): RxSingle<HomeLicenseResponse> {
        return webservice.homeLicense
            .subscribeOn(IoSchedulers.io())
    }

    fun postBabyInfo(hasBaby: Boolean): Flow<Boolean> = flow {
        // Blocks the IO thread until the Rx call emits, and a failed call is rethrown here.
        val baseResponse: BaseResponse<MyInfoDto> = webservice.updateMyInfo(PatchRequestMyInfo(hasBaby = hasBaby)).subscribeOnIo().toObservable().blockingFirst()
        // Emits true whenever the response reports a hasBaby value, even false; missing data or a
        // null flag gives false.
        emit(baseResponse.data?.hasBaby != null)
    }.flowOn(ioDispatcher)
}
