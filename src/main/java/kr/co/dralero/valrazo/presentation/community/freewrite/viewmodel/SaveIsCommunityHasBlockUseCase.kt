package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the community board is blocked for this user (off until set); a non-null value is saved first. */
class SaveIsCommunityHasBlockUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(enabled: Boolean?): Flow<Boolean> = flow {
        val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        if (enabled != null) preferences.edit().putBoolean(KEY_COMMUNITY_HAS_BLOCK, enabled).apply()
        emit(preferences.getBoolean(KEY_COMMUNITY_HAS_BLOCK, false))
    }

    companion object {
        private const val PREF_NAME = "community"
        private const val KEY_COMMUNITY_HAS_BLOCK = "community_has_block"
    }
}
