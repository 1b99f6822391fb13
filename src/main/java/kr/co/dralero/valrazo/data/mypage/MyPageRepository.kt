/*
 * Keeps two skip flags in one DataStore file, each read once by a suspend call and written through
 * its own setter; an unset flag reads as false.
 */
package kr.co.dralero.valrazo.data.mypage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

private val Context.optionalPoliciesDataStore: DataStore<Preferences> by preferencesDataStore(name = "optional_policies")

/** The My Page choices to skip the target-service and marketing-agreement prompts, kept on the device. */
@Singleton
class MyPageRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val skipTargetServiceKey = booleanPreferencesKey("skip_target_service")
    private val skipMarketingInfoAgreementKey = booleanPreferencesKey("skip_marketing_info_agreement")

    // first() reads the current snapshot and returns, so later changes are not seen until the next
    // call.
    suspend fun isSkipTargetService(): Boolean =
        context.optionalPoliciesDataStore.data.first()[skipTargetServiceKey] ?: false

    // Each edit is its own transaction, so the two flags can be set independently and in any
    // order.
    suspend fun setSkipTargetService(isSkip: Boolean) {
        context.optionalPoliciesDataStore.edit { it[skipTargetServiceKey] = isSkip }
    }

    suspend fun isSkipMarketingInfoAgreement(): Boolean =
        context.optionalPoliciesDataStore.data.first()[skipMarketingInfoAgreementKey] ?: false

    // Writes even when the value is unchanged; false is stored explicitly rather than by removing
    // the key.
    suspend fun saveSkipMarketingInfoAgreement(isSkip: Boolean) {
        context.optionalPoliciesDataStore.edit { it[skipMarketingInfoAgreementKey] = isSkip }
    }
}
