/*
 * Holds typography tokens for dropdown text and help text, defaulting to regular14 and regular12.
 */
package dropdown

import app.typography.Typography
import app.typography.TypographyToken

internal data class HDSDropdownTypographies(
        val textTypographyToken: TypographyToken = Typography.regular14,
        val helpTextTypography: TypographyToken = Typography.regular12
)
