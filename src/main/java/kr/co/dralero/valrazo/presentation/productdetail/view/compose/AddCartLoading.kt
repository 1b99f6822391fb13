/*
 * Shows a looping Lottie animation from a raw resource inside a 48dp square with a surface-colored
 * background and 8dp rounded corners, as a small loading indicator.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kr.co.dralero.valrazo.presentation.R

@Composable
fun AddCartLoading() {
    // The composition loads asynchronously and is read through delegated state, so it can be null
    // at first and this composable recomposes once it is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.valrazo_loading))
    // The rounded background is drawn first, then clip keeps the animation frames inside the same
    // 8dp corners; IterateForever loops for as long as this stays in composition.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .size(48.dp)
            .background(
                color = MaterialColors.surface,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp)),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Fit,
    )
}
