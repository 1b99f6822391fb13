package app.benefit.usecase

import javax.inject.Inject

/**
 * Marks a snack-bar message, named by its key, as consumed. The event and benefit screen hands its
 * messages on as one-off events that are not held anywhere, so there is nothing left to drop.
 */
class ClearMessageUseCase @Inject constructor() {
    operator fun invoke(key: Long) = Unit
}
