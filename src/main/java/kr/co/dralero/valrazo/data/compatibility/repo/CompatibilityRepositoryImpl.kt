/*
 * Fetches product compatibility data and keeps a first-loading flag. Each product lookup calls the
 * web service on the injected IO dispatcher, throws IllegalStateException when the response's data
 * is null, and maps the payload to an entity. The flag lives in SharedPreferences under one key
 * that the getter and the setter share, and it reads as true until something is stored.
 */
package kr.co.dralero.valrazo.data.compatibility.repo

import android.content.SharedPreferences
import androidx.core.content.edit
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import compatibility.CompatibilityAnalysisMapper
import compatibility.CompatibilityScoreMapper
import javax.inject.Inject as InjectConstructor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import compatibility3.CompatibilityAnalysisEntity
import compatibility3.CompatibilityScoreEntity
import repository.CompatibilityRepository

class CompatibilityRepositoryImpl @InjectConstructor constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferences: SharedPreferences
) : CompatibilityRepository {

    override suspend fun getCompatibilityAnalysis(productId: Int): CompatibilityAnalysisEntity = withContext(ioDispatcher) {
        val analysisDto = webservice
            .getCompatibilityAnalysis(productId)
            .data ?: error("Required value was null.")

        CompatibilityAnalysisMapper.toEntity(analysisDto)
    }

    /**
     * Reads on the caller's dispatcher without switching to IO, and returns true when the key has
     * never been written.
     */
    override suspend fun isFirstLoading(): Boolean = sharedPreferences
        .getBoolean(firstLoadingKey, true)

    override suspend fun getMatchScore(productId: Int): CompatibilityScoreEntity = withContext(ioDispatcher) {
        val scoreEntity = webservice
            .getCompatibilityScore(productId)
            .data ?: error("Required value was null.")

        CompatibilityScoreMapper.toEntity(scoreEntity)
    }

    /**
     * The KTX edit block defaults to commit = false, so the write is applied asynchronously
     * instead of being committed before this returns.
     */
    override suspend fun setIsFirstLoading(isFirstLoading: Boolean) {
        return withContext(ioDispatcher) {
            sharedPreferences.edit {
                putBoolean(firstLoadingKey, isFirstLoading)
            }
        }
    }

    companion object {
        const val firstLoadingKey = "is_first_loading"
    }
}
