@file:RestrictTo(RestrictTo.Scope.LIBRARY)

package app.paging.log

import androidx.annotation.RestrictTo
import androidx.paging.LoadStates

// Appends the mediator load states (when present) to the logged message and strips the "|" margins.
public inline fun LoadStates?.buildLogMessage(
    log: () -> String,
): String {
    val message = log()
    // The leading "|" and trailing newline let trimMargin align this line.
    val withMediator = if (this != null) "$message|   mediatorLoadStates: $this\n" else message
    return "$withMediator|)".trimMargin()
}
