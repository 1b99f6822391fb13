/*
 * Shows a three-column grid of review image slots taken from SmartGalleryViewModel, and sends each
 * tap back to it as an Intent. SmartGalleryScreen collects the images list and the completeEnabled
 * flag, wraps dispatchIntent in remembered callbacks and passes them down to each
 * SmartGalleryItem. A slot whose path is non-empty shows ImageThumb, with the loaded picture, a
 * delete badge and a type label. An empty slot shows ImageTemp, a plus icon and the type name, and
 * tapping it asks to add an image. Cta draws the full-width complete button, enabled or disabled
 * by completeEnabled.
 */
package kr.co.dralero.valrazo.presentation.review.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.viewmodel.SmartGalleryViewModel
import kr.co.dralero.valrazo.presentation.review.viewmodel.SmartGalleryViewModel.Intent
import app.designsystem.extensions.noRippleClickable

import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

import designsystem.button.HDSSolidButton as SolidButton
import button.ButtonConfig
import app.ui.theme.ThemeColors as Palette
import app.ui.theme.ThemeColors as SemanticColors
import app.image.coil.imageWithStateCallbacks as NetworkImage
import image.ImageSize
import ui.placeholder.PlaceholderImage
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.designsystem.items.UiItem as TopBarSlot
import app.designsystem.items.HDSTopBar as TopBarWithSlots
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun SmartGalleryScreen(
    viewModel: SmartGalleryViewModel = hiltViewModel(),
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen re-reads the latest list when it returns to the foreground.
    val images by viewModel.images.collectAsStateWithLifecycle()
    val completeEnabled by viewModel.completeEnabled.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        // remember with no keys keeps one lambda instance across recompositions, so children that
        // take these callbacks as parameters see an unchanged reference.
        val onClose = remember { { viewModel.dispatchIntent(Intent.ClickClose) } }
        val onImageRemove = remember<(ReviewWriteImage) -> Unit> {
            { image -> viewModel.dispatchIntent(Intent.ClickImageRemove(image)) }
        }
        // The index is the slot's position in the grid, sent with the image so the view model can
        // tell which slot the add request targets.
        val onImageAdd = remember<(Int, ReviewWriteImage) -> Unit> {
            { index, image -> viewModel.dispatchIntent(Intent.ClickImageAdd(index, image)) }
        }

       TopBarWithSlots (
            leftIcon = TopBarSlot.IconButtonItem.BackButtonItem(onClick = onClose),
            titleType = TopBarSlot.TitleItem.PlainTitleItem(stringResource(R.string.review_smart_gallery_top_bar))
       )

        RowSpacing(spacing = Spacing.SPACING_24)

        Text(
            text = stringResource(R.string.review_smart_gallery_title),
            modifier = Modifier.padding(horizontal = 20.dp),
            style = Typography.subtitle1.toTextStyle(
                color = SemanticColors.Text.primary
            )
        )

        RowSpacing(spacing = Spacing.SPACING_24)


        // With three fixed columns and 20dp gaps both ways, seven images give three rows, and the
        // last row holds one slot.
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 3),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Copying the state into a local lets the size given to items and the indexing inside
            // it read the same list.
            val imagesList = images
            items(count = imagesList.size) { index ->
                val item = imagesList[index]
                // Both callbacks are wired, but SmartGalleryItem decides from the path which one
                // can fire.
                SmartGalleryItem(
                    image = item,
                    onClick = { onImageAdd(index, item) },
                    onDelete = { onImageRemove(item) }
                )
            }

        }

        // This spacer takes leftover height, so the Cta is laid out after the grid at the bottom
        // of the column.
        Spacer(modifier = Modifier.weight(1f))

        // The function reference is passed as is, and Cta picks which Intent to send.
        Cta(
            enabled = completeEnabled,
            onClick = viewModel::dispatchIntent
        )
    }
}

@Preview
@Composable
fun SmartGalleryScreenPreview() {
    SmartGalleryScreen()
}

@Composable
fun SmartGalleryItem(
    modifier: Modifier = Modifier,
    image: ReviewWriteImage,
    onClick: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    // The background and the clip use the same 8dp corner radius, so a cropped thumbnail is
    // trimmed to the rounded card.
    Box(
        modifier = modifier
            .background(color = Palette.surface, shape = RoundedCornerShape(8.dp))
            .clip(shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {

        // An empty path marks a slot with no image yet, so it shows the add prompt instead of a
        // thumbnail.
        if (image.path.isNotEmpty()){
            ImageThumb(
                path = image.path,
                typeName = image.type.typeName,
                onDelete = onDelete
            )
        } else {
            ImageTemp(
                text = image.type.typeName,
                onClick = onClick
            )
        }
    }
}


@Composable
fun Cta(
    enabled: Boolean,
    onClick: (Intent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The remembered lambda calls the onClick captured at first composition and always sends
        // ClickComplete.
        val onCompleteClick = remember { { onClick(Intent.ClickComplete) } }
        SolidButton(
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.XL,
            state = if (enabled) ButtonConfig.ButtonState.Enabled else ButtonConfig.ButtonState.Disabled,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.review_smart_gallery_cta_button),
            onClick = onCompleteClick
        )
    }
}

@Composable
fun ImageTemp(
    text: String,
    onClick: () -> Unit = {}
){
    // The clickable modifier is on the whole column, so a tap on either the plus icon or the label
    // triggers onClick.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = DesignIcon.GeneralIcon.Plus.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Palette.icon
        )

        Text(
            text = text,
            style = Typography.bold14.toTextStyle(
                color = SemanticColors.Text.secondary
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Declared on BoxScope so its children can call align against the SmartGalleryItem box. The image,
 * the badge and the label all stack in that box.
 */
@Composable
fun BoxScope.ImageThumb(
    path: String,
    typeName: String,
    onDelete: () -> Unit = {},
){
    // ContentScale.Crop with fillMaxSize fills the whole slot and cuts off overflow rather than
    // letting it leave empty bands.
    NetworkImage(
        model = path,
        contentDescription = null,
        imageSize = ImageSize.ORIGINAL,
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(PlaceholderImage.placeholderResId),
        contentScale = ContentScale.Crop
    )

    // Delete button: icon drawn over a white circle, pinned to the top end corner
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 4.dp, end = 4.dp)
            .noRippleClickable(onDelete),
        contentAlignment = Alignment.Center
    ) {
        // The 16dp white disc is smaller than the 20dp icon, so it shows only through the icon's
        // inner area and not around its edge.
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(Color.White)
        )

        Icon(
            painter = DesignIcon.GeneralIcon.DeleteCircleFill.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Palette.deleteIcon
        )
    }

    // The 20dp band at 50% black keeps the white type name readable over light or dark images.
    Text(
        text = typeName,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .height(20.dp)
            .background(Color.Black.copy(alpha = 0.5f)),
        style = Typography.regular10.toTextStyle(
            color = Color.White
        ),
        textAlign = TextAlign.Center
    )
}
