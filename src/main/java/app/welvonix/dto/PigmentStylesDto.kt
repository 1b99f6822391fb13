/*
 * Gson model of six styling strings read from snake_case JSON keys, with a mapper that copies each
 * one unchanged into the same-named field of a ColorSetEntity.
 */
package app.welvonix.dto

import app.paging.ColorSetEntity
import com.google.gson.annotations.SerializedName

data class PigmentStylesDto(
    @SerializedName("title_highlight_color")
    val titleHighlightColor: String,
    @SerializedName("summary_highlight_color")
    val summaryHighlightColor: String,
    @SerializedName("bar_highlight_color")
    val barHighlightColor: String,
    @SerializedName("button_background_color")
    val buttonBackgroundColor: String,
    @SerializedName("button_border_color")
    val buttonBorderColor: String,
    @SerializedName("button_text_color")
    val buttonTextColor: String
) {
    companion object {
        /**
         * Declared as an extension inside the companion, so outside code must import it from the
         * companion or call it within the companion's scope; values pass through as-is, with no
         * parsing or checking of the strings.
         */
        fun PigmentStylesDto.toDomain() = ColorSetEntity(
            titleHighlightColor = titleHighlightColor,
            summaryHighlightColor = summaryHighlightColor,
            barHighlightColor = barHighlightColor,
            buttonBackgroundColor = buttonBackgroundColor,
            buttonBorderColor = buttonBorderColor,
            buttonTextColor = buttonTextColor
        )
    }
}
