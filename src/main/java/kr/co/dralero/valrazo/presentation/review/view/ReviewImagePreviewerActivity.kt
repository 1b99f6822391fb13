/*
 * Shows one review image full screen on a black background. A caller builds the launching Intent
 * with the nested factory, which stores the image path as an extra. onCreate plays a slide-up
 * entry animation, then composes a top bar with a close button above an image area. Both the close
 * button and a tap on the image area call finish, which plays a slide-down exit animation. The
 * path is read back from the launching intent during composition and passed to the image loader at
 * original size.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.activity.BaseActivity
import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import app.navigation.SearchKeywordIntents
import ui.placeholder.PlaceholderImage

class ReviewImagePreviewerActivity : BaseActivity() {

    /**
     * This screen supplies no Toolbar view, because its top bar is drawn in Compose.
     */
    override val toolbar: Toolbar? = null

    /**
     * Puts the path under EXTRA_IMAGE_PATH, the same key onCreate reads, so the writer and reader
     * stay matched through that constant.
     */
    class ReviewImagePreviewerIntentFactory @Inject constructor() : SearchKeywordIntents {
        override fun createIntent(context: Context, imagePath: String): Intent {
            return Intent(context, ReviewImagePreviewerActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_PATH, imagePath)
            }
        }
    }


    /**
     * The new screen slides up from the bottom while the screen beneath stays still. API 34 and
     * later use overrideActivityTransition, and older versions fall back to
     * overridePendingTransition.
     */
    private fun applyEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                R.anim.no_anim
            )
        } else overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
    }

    /**
     * Mirrors the entry animation: nothing animates in underneath, and this screen slides down out
     * of view.
     */
    private fun applyExitTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_anim,
                R.anim.slide_out_down
            )
        } else overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() because overridePendingTransition applies to the transition
        // that finish has just started.
        applyExitTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the opening transition is set while the activity is
        // still starting.
        applyEnterTransition()

        setContent {
            // Transparent ripple: clicks give no visible feedback
            CompositionLocalProvider(
                LocalIndication provides ripple(color = Color(0x00FFFFFF)),
            ) {
                // The black background fills the whole window, while the inset padding keeps the
                // bar and image clear of the status and navigation bars.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                        .windowInsetsPadding(WindowInsets.systemBars),
                ) {
                    topBarWithSlots(
                        leftIcon = UiItem.IconButtonItem.CloseButtonItem(onClick = { finish() }),
                        titleType = UiItem.TitleItem.PlainTitleItem(
                            title = stringResource(R.string.review_image_previewer_title)
                        ),
                    )

                    // weight(1f) gives this box all the height left below the top bar, so a tap
                    // anywhere on it, including the letterboxed margins, closes the screen.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clickable { finish() },
                        contentAlignment = Alignment.Center,
                    ) {
                        // A missing extra becomes an empty string, so the model passed on is
                        // always a non-null String.
                        val imagePath: String =
                            intent.getStringExtra(EXTRA_IMAGE_PATH) ?: ""
                        // ContentScale.Fit shows the whole image within the box and keeps its
                        // aspect ratio, so nothing is cropped. The same placeholder painter is
                        // used while loading and on error, and the null contentDescription keeps
                        // accessibility services from announcing the image.
                        imageWithStateCallbacks(
                            model = imagePath,
                            imageSize = ImageSize.ORIGINAL,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize(),
                            placeholder = painterResource(PlaceholderImage.placeholderResId),
                            error = painterResource(PlaceholderImage.placeholderResId),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is the only key shared by createIntent and onCreate, so renaming it here changes
         * both ends together.
         */
        const val EXTRA_IMAGE_PATH = "image_path"
    }
}
