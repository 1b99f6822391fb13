/*
 * Writes the commerce availability flag into ToggleStore, the same store
 * CommerceAvailabilityUseCase reads through isEnabled.
 */
package app.productdetail

import app.data.remote.ToggleStore
import javax.inject.Inject

class SetCommerceEnabledUseCase @Inject constructor(
    private val commerceRepository: ToggleStore,
) {
    operator fun invoke(isCommerceAvailable: Boolean) {
        commerceRepository.setEnabled(isCommerceAvailable)
    }
}
