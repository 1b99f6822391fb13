/*
 * Reports whether commerce is available by reading the enabled flag of the injected ToggleStore.
 */
package app.productdetail

import app.data.remote.ToggleStore
import javax.inject.Inject

class CommerceAvailabilityUseCase @Inject constructor(
    private val commerceRepository: ToggleStore,
) {
    fun isCommerceAvailable(): Boolean = commerceRepository.isEnabled()
}
