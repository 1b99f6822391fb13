package dropdown

import app.typography.Typography
import app.typography.TypographyToken

/**
 * Field text defaults to regular 14, help text to regular 12.
 */
internal data class HDSDropdownTypographies(
        val textTypographyToken: TypographyToken = Typography.getRegular14(),
        val helpTextTypography: TypographyToken = Typography.getRegular12()
)
