/*
 * Converts a point-exchange banner entity into a Compose display model: color strings become
 * Colors, and each "{key}" placeholder in the subtitle is replaced by its value, drawn in that
 * variable's color. empty() builds a blank placeholder that fails isValid, while fromBanner builds
 * the styled banner.
 */
package shopping.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.core.graphics.toColorInt
import app.entity.PointExchangeBannerEntity

sealed interface ShoppingPointsBanners {
  val isValid: Boolean

  data class PointExchange(
    val imageUrl: String,
    val title: String,
    val subTitle: AnnotatedString,
    val landingLink: String,
    val backgroundColor: Color,
    val borderColor: Color,
    val buttonColor: Color,
  ) : ShoppingPointsBanners {
    companion object {
      private fun buildAnnotatedTitle(subTitle: PointExchangeBannerEntity.SubTitleEntity): AnnotatedString {
        var cursor = 0

        return buildAnnotatedString {
          val originalText = subTitle.text

          // replace original title string and map with variable value
          subTitle.variables
            .map { variable -> variable.copy(key = "{${variable.key}}") }
            .map { variable -> originalText.indexOf(variable.key) to variable }
            .filter { it.first > -1 }
            .sortedBy { it.first }
            .forEach {
              // Placeholders are matched only at their first occurrence and handled left to right;
              // for "Get {p} now" with p=500, "Get " is appended, then a styled "500", and cursor
              // becomes 0+4+3=7, so " now" follows.
              val originalStringPortion = originalText.substring(cursor, it.first)
              append(originalStringPortion)

              withStyle(SpanStyle(color = Color(it.second.color.toColorInt()))) {
                append(it.second.value)
              }

              cursor += originalStringPortion.length + it.second.key.length
            }
          // append last string potion
          append(originalText.substring(cursor))
        }
      }

      fun empty() = PointExchange(
          imageUrl = "",
          title = "",
          subTitle = AnnotatedString(""),
          landingLink = "",
          backgroundColor = Color.Transparent,
          borderColor = Color.Transparent,
          buttonColor = Color.Transparent,
      )

      /**
       * toColorInt throws on a color string it cannot parse, so one malformed banner color stops
       * construction.
       */
      fun fromBanner(banner: PointExchangeBannerEntity) = PointExchange(
          imageUrl = banner.imageUrl,
          title = banner.title,
          subTitle = buildAnnotatedTitle(banner.subTitle),
          landingLink = banner.landingLink,
          backgroundColor = Color(banner.backgroundColor.toColorInt()),
          borderColor = Color(banner.borderColor.toColorInt()),
          buttonColor = Color(banner.buttonColor.toColorInt()),
      )
    }

    /**
     * Validity rests only on landingLink, so the empty() placeholder is never valid.
     */
    override val isValid: Boolean = landingLink.isNotEmpty()
  }
}
