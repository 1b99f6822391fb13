package alvotor.usecase

import app.category.source.BooleanFlagSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Whether the purchasable-switch tooltip was shown already; RefreshAlvoTorUseCase marks it shown. */
class GetAlvoTorTooltipShownUseCase @Inject constructor(
    private val alvoTorRepository: BooleanFlagSource
) {
    operator fun invoke(): Flow<Boolean> = alvoTorRepository.observeEnabled()
}
