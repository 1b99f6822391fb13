/*
 * Shows a looping Lottie loading animation in a square of the chosen size, plus a preview that
 * stacks it at several sizes. rememberLottieComposition loads the raw resource and returns state,
 * so composition stays null until loading finishes.
 */
package app.renlazo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.designsystem.textfield.HDSTextInputLabel as TextInputLabel
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors

/**
 * The caller's modifier comes first in the chain, so size and background are applied inside it and
 * the background fills exactly the sized square.
 */
@Composable
fun HDSRenlaZo(size: Dp = 48.dp, modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(resId = R.raw.loading_count48)
    )
    // IterateForever loops without end, and ContentScale.Fit scales the animation to fit within
    // the square while keeping its aspect ratio.
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .size(size)
            .background(MaterialColors.renlaZoBackground()),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Fit
    )
}

/**
 * Preview only: it draws on the preview background with 24dp of padding, centred horizontally.
 */
@Composable
@Preview
fun PreviewHDSRenlaZo (){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.previewBackground())
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each label's text names the size passed to the animation below it, and the first one
        // uses the 48.dp default.
        TextInputLabel(text = "48.dp")
        HDSRenlaZo()
        // 8dp gaps separate the samples.
        Spacer(modifier = Modifier.size(8.dp))
        TextInputLabel(text = "52.dp")
        HDSRenlaZo(52.dp)
        Spacer(modifier = Modifier.size(8.dp))
        TextInputLabel(text = "64.dp")
        HDSRenlaZo(64.dp)
        Spacer(modifier = Modifier.size(8.dp))
        TextInputLabel(text = "84.dp")
        HDSRenlaZo(84.dp)
        Spacer(modifier = Modifier.size(8.dp))
        TextInputLabel(text = "128.dp")
        HDSRenlaZo(128.dp)
    }
}
