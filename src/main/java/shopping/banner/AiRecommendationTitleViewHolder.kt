/*
 * Shows the AI recommendation heading as Compose content hosted in a data-binding layout. The
 * heading is the given nickname followed by a string-resource postfix.
 */
package shopping.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.databinding.AiRecommendationTitleBinding
import kr.co.dralero.valrazo.presentation.R
import designsystem.textoption.TextOptions
import app.designsystem.typography.HDSTitleAnnotated as AnnotatedTitleText
import app.designsystem.typography.appendStyledText

class AiRecommendationTitleViewHolder(
    val binding: AiRecommendationTitleBinding,
) : ShoppingRecommendationsAdapter.ItemViewHolder(binding.root) {
    fun bind(nickname: String) {
        // setContent runs on every bind and replaces the previous composition, so a recycled
        // holder shows the new nickname.
        binding.composeView.setContent {
            val title = buildAnnotatedString {
                // The nickname goes through appendStyledText, while the postfix is added with
                // plain append, so only the nickname part takes that styling.
                appendStyledText(nickname)
                append(stringResource(R.string.shopping_ai_recommendation_title_postfix))
            }
            AnnotatedTitleText(
                title = title,
                titleSize = TextOptions.TitleSize.M,
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            )
        }
    }
}
