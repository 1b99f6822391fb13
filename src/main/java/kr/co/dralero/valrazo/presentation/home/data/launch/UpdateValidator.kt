/*
 * Takes the first landing entity from the flow and either throws UpdateException with its update
 * message and market link or returns its splash data.
 */
package kr.co.dralero.valrazo.presentation.home.data.launch

import android.net.Uri
import androidx.core.net.toUri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import app.deal2.StatusLandingEntity

class UpdateValidator(
  private val fetchLandingData: () -> Flow<StatusLandingEntity>,
) : SuspendValueProvider<StatusLandingEntity.SplashEntity?> {
  override suspend fun validate(): StatusLandingEntity.SplashEntity? {
    // An empty flow gives null, which skips the update check and returns a null splash.
    val landing = fetchLandingData().firstOrNull()
    if (landing != null && landing.needUpdate) {
      throw UpdateException(landing.updateMessage, landing.marketLink.toUri())
    }
    return landing?.splash
  }

  class UpdateException(val updateMessage: String, val marketLink: Uri) : Exception("Need update")
}
