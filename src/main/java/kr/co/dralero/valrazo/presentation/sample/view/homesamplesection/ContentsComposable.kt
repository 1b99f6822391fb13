/*
 * Draws a sample section as a horizontal pager of cards, plus a shimmer layout for loading and a
 * message layout for when the brand has no samples left. Page 0 is a cover card whose background
 * is either an image or a muted, looping video. The pages after it are image cards with a goods
 * strip along the bottom. The cover video owns an ExoPlayer that is paused or resumed from the
 * card's on-screen bounds and from lifecycle events, and it writes its position into the shared
 * LastPlayTime so that a later resume seeks back to it. Goods clicks and impressions leave through
 * the optional onClick as ViewEvents carrying the page index.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import app.designsystem.extensions.textDp
import app.designsystem.extensions.textDp as textLetterSpacing
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.toPx
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaGoodsEvent.ClickGoods
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaGoodsEvent.ImpressionGoods
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaGoodsEvent.LastPlayTime
import kr.co.dralero.valrazo.presentation.view.compose.PageScroll
import app.shopping.model.SaleGoods
import app.goods.entity.GoodsType
import app.velrara.VelraRaSectionContentsEntity
import app.sample.model.VelraRaSectionContents
import app.bridge.ViewEvent
import app.image.coil.imageWithStateCallbacks as ResizedImage
import app.image.coil.imageWithStateCallbacks as ResizedImageWithPlaceholder
import image.ImageSize
import ui.placeholder.PlaceholderImage

/**
 * When onClick is null, goods clicks and impressions are dropped. The default lastPlayTime
 * expression runs on every call that omits it, so a caller must pass one LastPlayTime object
 * across recompositions if the saved video position is to carry over.
 */
@Composable
fun Contents(
    contents: VelraRaSectionContents,
    cache: SimpleCache?,
    modifier: Modifier = Modifier,
    onClick: ((ViewEvent) -> Unit)? = null,
    onScrollInProgressChanged: (Boolean) -> Unit,
    lastPlayTime: LastPlayTime = LastPlayTime(0L)
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.gray14),
                        colorResource(R.color.gray14),
                        colorResource(R.color.white)
                    )
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Page width is the card width capped by screen width minus both side paddings, and page
        // height keeps a 4:5 ratio. On a 320dp screen, 320 < 340, so pages are 280dp wide and
        // 350dp tall. On a 411dp screen, pages are 300dp by 375dp.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val cardWidth = 300.dp
        val gap = 12.dp
        val horizontalPadding = 20.dp
        val pageWidth = if (screenWidth < 2 * horizontalPadding + cardWidth) {
            screenWidth - 2 * horizontalPadding
        } else {
            cardWidth
        }
        val pageHeight = 5 * pageWidth / 4

        // Page count is one more than the image count because page 0 is the cover card, so an
        // empty contentsImages list still yields the cover page.
        val pagerState = rememberPagerState(0) { contents.contentsImages.size + 1 }
        // Keyed on the boolean, this effect restarts whenever scrolling starts or stops, so the
        // callback fires once per change and once on first composition with the initial value.
        LaunchedEffect(pagerState.isScrollInProgress) { onScrollInProgressChanged(pagerState.isScrollInProgress) }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(start = horizontalPadding, end = screenWidth - pageWidth - horizontalPadding),
            pageSpacing = gap
        ) {
            // Pager index 0 maps to the cover, and index n maps to contentsImages[n - 1]. The
            // pager index is passed on unchanged as the goods event index.
            if (it == 0) {
                CoverThumbnailCard(
                    coverThumbnail = contents.coverThumbnail,
                    videoThumbnailUrl = contents.coverThumbnailPreview,
                    cache = cache,
                    sampleGoods = contents.sampleGoods,
                    index = it,
                    modifier = Modifier
                        .width(pageWidth)
                        .height(pageHeight),
                    onClick = onClick,
                    lastPlayTime = lastPlayTime
                )
            } else {
                ContentsImageCard(
                    imageUrl = contents.contentsImages[it - 1],
                    sampleGoods = contents.sampleGoods,
                    index = it,
                    modifier = Modifier
                        .width(pageWidth)
                        .height(pageHeight),
                    onClick = onClick
                )
            }
        }

        // The indicator below the cards receives the same pagerState as the pager.
        PageScroll(
            pagerState,
            Modifier.padding(top = 16.dp, bottom = 22.dp)
        )
    }
}
/**
 * ContentsVideo 관련
 */
@Composable
private fun ContentsVideo(
    videoUrl: String,
    thumbnailUrl: String?,
    cache: SimpleCache?,
    modifier: Modifier = Modifier,
    lastPlayTime: LastPlayTime
) {
    val context = LocalContext.current
    // The player is rebuilt only when videoUrl changes. It is prepared right away but starts
    // paused, looping one item, with volume 0, so it has media loaded before it is first shown.
    val player = remember(videoUrl) { ExoPlayer.Builder(context).build().apply {
        playWhenReady = false
        repeatMode = Player.REPEAT_MODE_ONE
        volume = 0F
        val mediaSource = createMediaSource(context, videoUrl, cache)
        setMediaSource(mediaSource)
        prepare()
    } }
    // Keyed on the player, so when the URL changes the old instance is released, and the current
    // one is released when this leaves composition.
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    // This is a plain local, not Compose state, so writing it never causes recomposition. The
    // positioning callback sets it, and the ON_START handler below reads it.
    var isVisible = false
    val minVisibleWidth = 8.dp.toPx()
    // The root view's bottom in window pixels is the lower bound for the vertical visibility test,
    // and it is read again on each composition.
    val screenBottom = LocalView.current.rootView.bottom.toFloat()

    /**
     * AndroidView Layer
     */
    AndroidView(
        factory = { createPlayerView(context, player, it) },
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                // Plays only while the card is wide enough on screen and vertically inside the root view
                val bounds = coordinates.boundsInWindow()
                // A card counts as visible when more than 8dp of it shows horizontally and its top
                // or bottom edge lies between 0 and screenBottom. For example, a card scrolled
                // until only 5px remains on screen fails the width test and is paused.
                val isWideEnough = bounds.width > minVisibleWidth
                val isInScreen = bounds.top in 0f..screenBottom || bounds.bottom in 0f..screenBottom
                isVisible = isWideEnough && isInScreen
                // Checking playWhenReady makes resume and pause happen only on transitions, so
                // repeated layout passes do not seek again or overwrite the saved position.
                if (isVisible && !player.playWhenReady) {
                    resumePlayer(player, lastPlayTime.time)
                }
                if (!isVisible && player.playWhenReady) {
                    pausePlayer(player, lastPlayTime)
                }
            }
    )

    /**
     * Thumbnail Layer
     */
    ContentsVideoThumbnail(
        thumbnailUrl = thumbnailUrl,
        player = player,
        modifier = modifier.fillMaxSize()
    )

    /**
     * Lifecycle Layer
     */
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, this observer resumes on ON_START only if the card was last
    // seen as visible, and it pauses on ON_STOP.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                if (isVisible) {
                    resumePlayer(player, lastPlayTime.time)
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                // Pausing stores the current position into lastPlayTime, but only if the player
                // was playing.
                pausePlayer(player, lastPlayTime)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // On disposal the observer is removed and the player is paused, which saves the position
        // so a newly built player for this card can resume from it.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            pausePlayer(player, lastPlayTime)
        }
    }
}

/**
 * Shows a still image over the video until the player reports its first rendered frame, then
 * removes itself so the video drawn beneath shows through.
 */
@Composable
private fun ContentsVideoThumbnail(
    thumbnailUrl: String?,
    player: ExoPlayer,
    modifier: Modifier = Modifier
) {
    val rendered = remember { mutableStateOf(false) }
    // The listener is attached per player instance and detached when the effect is disposed.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() {
                rendered.value = true
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // The placeholder drawable serves as both the loading and the error image, so a null or
    // failing thumbnailUrl still shows something on a gray9 background.
    if (!rendered.value) {
        val placeholder = painterResource(PlaceholderImage.placeholderResId)
        ResizedImageWithPlaceholder(
            thumbnailUrl,
            "",
            ImageSize.ORIGINAL,
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(R.color.gray9)),
            placeholder = placeholder,
            error = placeholder,
            contentScale = ContentScale.Inside
        )
    }
}
/**
 * Stacks the background media, then a darkened gradient overlay holding brand, title, and keyword
 * chips, with the goods block pinned to the bottom.
 */
@Composable
fun CoverThumbnailCard(
    coverThumbnail: VelraRaSectionContentsEntity.CoverThumbnailEntity,
    videoThumbnailUrl: String?,
    cache: SimpleCache?,
    sampleGoods: SaleGoods,
    index: Int,
    modifier: Modifier = Modifier,
    onClick: ((ViewEvent) -> Unit)? = null,
    lastPlayTime: LastPlayTime
) {
    // The shadow is applied before the clip, so it draws outside the rounded bounds while the
    // content inside stays clipped to 16dp corners.
    Box(
        modifier = modifier
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(16.dp),
                spotColor = colorResource(R.color.black).copy(alpha = 0.15f)
            )
            .background(Color.White)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.BottomCenter
    ) {
        // 배경화면
        if (coverThumbnail.thumbnailType == VelraRaSectionContentsEntity.CoverMediaType.VIDEO) {
            // The video plays from coverThumbnail.thumbnailUrl, while videoThumbnailUrl is only
            // the still image shown until the first frame renders.
            ContentsVideo(
                videoUrl = coverThumbnail.thumbnailUrl,
                thumbnailUrl = videoThumbnailUrl,
                cache = cache,
                modifier = Modifier.fillMaxSize(),
                lastPlayTime = lastPlayTime
            )
        } else {
            ContentsImage(
                imageUrl = coverThumbnail.thumbnailUrl,
                placeholderResId = PlaceholderImage.placeholderResId,
                modifier = Modifier.fillMaxSize()
            )
        }
        // 텍스트, 내용
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.black).copy(alpha = 0.1f))
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.black).copy(alpha = 0.2f),
                            colorResource(R.color.transparent)
                        )
                    )
                )
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = sampleGoods.brandName,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                color = colorResource(R.color.gray14),
                fontSize = 14.textDp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.4).textLetterSpacing,
                textAlign = TextAlign.Center,
                lineHeight = 24.textDp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
            Text(
                text = coverThumbnail.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                color = Color.White,
                fontSize = 24.textDp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.6).textLetterSpacing,
                textAlign = TextAlign.Center,
                lineHeight = 28.textDp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 4.dp, vertical = 10.dp),
                mainAxisAlignment = MainAxisAlignment.Center,
                mainAxisSpacing = 6.dp,
                crossAxisSpacing = 6.dp
            ) {
                // Each keyword becomes a pill-shaped chip with a "#" prefix, so "def" shows as
                // "#def". The chips wrap onto new lines with 6dp spacing on both axes.
                coverThumbnail.keywords.forEach {
                    Text(
                        text = "#" + it,
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                colorResource(R.color.black).copy(alpha = 0.24f),
                                RoundedCornerShape(50)
                            )
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        color = Color.White,
                        fontSize = 11.textDp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-0.4).textLetterSpacing,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                    )
                }
            }
            // The weighted spacer takes all remaining height in the column, which keeps the 76dp
            // goods block at the bottom no matter how many keyword lines appear above it.
            Spacer(modifier = Modifier.weight(1f))
            SampleGoods(
                sampleGoods,
                index,
                Modifier
                    .fillMaxWidth()
                    .height(76.dp),
                onClick
            )
        }
    }
}

/**
 * Builds a fixed SaleGoods used only by the preview composables in this file.
 */
private fun sampleGoodsPreview(): SaleGoods {
    return SaleGoods(
        0, "샘플명", "", 10, 12000, 10000, "샘플브랜드", emptyList(), emptyList(), emptyList(), null,
        reviewCount = 0, reviewAvg = 0f, type = GoodsType.SAMPLE, orderableGoodsStat = null
    )
}

/**
 * Shows one content image with a 36dp goods strip along the bottom.
 */
@Composable
fun ContentsImageCard(
    imageUrl: String, sampleGoods: SaleGoods, index: Int, modifier: Modifier = Modifier, onClick: ((ViewEvent) -> Unit)? = null
) {
    Box(
        modifier = modifier
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(16.dp),
                spotColor = colorResource(R.color.black).copy(alpha = 0.15f)
            )
            .background(Color.White)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.BottomCenter
    ) {
        ContentsImage(
            imageUrl = imageUrl,
            placeholderResId = PlaceholderImage.placeholderResId,
            modifier = Modifier.fillMaxSize()
        )
        // Impression tracking and clicks both report the card's pager index. The padding is
        // applied after clickable, so the whole strip, padding included, responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .background(colorResource(R.color.alpha_90_tertiary))
                .trackImpression(sampleGoods) { onClick?.invoke(ImpressionGoods(sampleGoods, index)) }
                .clickable { onClick?.invoke(ClickGoods(sampleGoods, index)) }
                .padding(start = 20.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The goods name is wrapped in quotes. weight(1f, false) lets the name shrink and
            // ellipsize while the fixed suffix text keeps its full width and sits right after the
            // name.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "'",
                    modifier = Modifier.wrapContentSize(),
                    color = Color.White,
                    fontSize = 12.textDp,
                    letterSpacing = (-0.4).textLetterSpacing,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
                Text(
                    text = sampleGoods.goodsName,
                    modifier = Modifier
                        .wrapContentWidth()
                        .weight(1f, false)
                        .wrapContentHeight(),
                    color = Color.White,
                    fontSize = 12.textDp,
                    letterSpacing = (-0.4).textLetterSpacing,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
                Text(
                    text = "' 샘플 체험하기",
                    modifier = Modifier.wrapContentSize(),
                    color = Color.White,
                    fontSize = 12.textDp,
                    letterSpacing = (-0.4).textLetterSpacing,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }
            // The arrow is tinted white to match the strip text.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * The placeholder is painted by the modifier underneath the loaded image, scaled with Inside. The
 * loaded image is cropped to fill the bounds and is requested at size M.
 */
@Composable
fun ContentsImage(
    imageUrl: String,
    @DrawableRes placeholderResId: Int,
    modifier: Modifier,
) {
    val placeholder = painterResource(placeholderResId)
    ResizedImage(
        imageUrl,
        "",
        ImageSize.M,
        modifier = modifier
            .fillMaxSize()
            .paint(placeholder, contentScale = ContentScale.Inside),
        contentScale = ContentScale.Crop
    )
}

/**
 * Mirrors the width and 4:5 height rule from Contents, so the loading layout matches the real card
 * size. It draws three shimmering placeholder cards.
 */
@Composable
fun ContentsShimmer(
    modifier: Modifier = Modifier
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val cardWidth = 300.dp
    val gap = 12.dp
    val horizontalPadding = 20.dp
    val bottomPadding = 34.dp

    val result = if (screenWidth < cardWidth + 2 * horizontalPadding) {
        screenWidth - 2 * horizontalPadding
    } else {
        cardWidth
    }
    // On a 411dp screen, result is 300dp and cardHeight is 375dp. On a 320dp screen, they are
    // 280dp and 350dp.
    val cardHeight = 5 * result / 4

    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        colorResource(R.color.gray14),
                        colorResource(R.color.gray14),
                        colorResource(R.color.white)
                    )
                )
            )
            .padding(bottom = bottomPadding)
    ) {
        // All three boxes start at the same spot inside the Box and are moved only by their x
        // offset. On a 411dp screen the offsets are 20, 332, and 644dp, so the cards extend past
        // the right edge the way pager pages do.
        for (i in 0..2) {
            val offsetX = horizontalPadding + (result + gap) * i
            Box(
                modifier = Modifier
                    .width(result)
                    .height(cardHeight)
                    .offset(x = offsetX)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.gray9),
                        shape = RoundedCornerShape(16.dp),
                        highlight = PlaceholderHighlight.linearShimmer(
                            height = bottomPadding + cardHeight,
                            startX = offsetX
                        )
                    )
            )
        }
    }
}

/**
 * Centers two gray messages vertically on white, telling the user that this brand's samples are
 * all gone and suggesting another brand.
 */
@Composable
fun ContentsEmpty(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = "해당 브랜드의 샘플이 모두 소진되었어요",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(R.color.gray7),
            fontSize = 18.textDp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.3).textLetterSpacing,
            textAlign = TextAlign.Center,
            lineHeight = 26.textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
        Text(
            text = "다른 브랜드를 선택하여 샘플을 찾아보세요",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 10.dp),
            color = colorResource(R.color.gray7),
            fontSize = 14.textDp,
            letterSpacing = (-0.3).textLetterSpacing,
            textAlign = TextAlign.Center,
            lineHeight = 21.textDp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * A single empty image URL gives the pager two pages, the image cover plus one image card. Passing
 * a null cache leaves video reads uncached.
 */
@Preview
@Composable
fun ContentsPreview() {
    val images = listOf("")
    val sample = sampleGoodsPreview()
    val coverThumbnail = VelraRaSectionContentsEntity.CoverThumbnailEntity(
        title = "cover",
        thumbnailUrl = "",
        thumbnailType = VelraRaSectionContentsEntity.CoverMediaType.IMAGE,
        keywords = listOf("abc길이가길어져요", "def", "최대11자까지나올수있음")
    )
    Contents(
        VelraRaSectionContents(
            coverThumbnail, images, sample, emptyList()
        ), null, onScrollInProgressChanged = {}
    )
}

/**
 * The 300 by 375 preview matches the full-size card at its 4:5 ratio.
 */
@Preview(widthDp = 300, heightDp = 375)
@Composable
private fun ContentsImagePreview() {
    ContentsImageCard("", sampleGoodsPreview(), 0)
}

@Preview
@Composable
private fun ContentsEmptyPreview() {
    ContentsEmpty(modifier = Modifier
        .width(360.dp)
        .height(280.dp)
    )
}

@Preview
@Composable
private fun ContentsShimmerPreview() {
    ContentsShimmer(modifier = Modifier
        .width(360.dp)
        .wrapContentHeight()
    )
}
/**
 * With a cache, reads go through CacheDataSource, which serves cached data and falls back to the
 * default upstream source. Without a cache, the default source is used directly.
 */
private fun createMediaSource(context: Context, url: String, cache: SimpleCache?): MediaSource {
    val format = MediaItem.fromUri(url)
    val factory = DefaultDataSource.Factory(context).let { prev ->
        if (cache != null) {
            CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(prev)
        } else {
            prev
        }
    }
    // Only the URL suffix picks the format. "a.m3u8" is loaded as HLS, while "a.mp4", or an m3u8
    // URL followed by a query string, is loaded as a progressive stream.
    return if (url.endsWith(".m3u8")) {
        HlsMediaSource.Factory(factory).createMediaSource(format)
    } else {
        ProgressiveMediaSource.Factory(factory).createMediaSource(format)
    }
}

/**
 * The position is recorded only while the player is set to play, so pausing an already paused
 * player, or passing no LastPlayTime, just clears playWhenReady.
 */
private fun pausePlayer(player: Player, lastPlayTime: LastPlayTime? = null) {
    if (player.playWhenReady && lastPlayTime != null) {
        lastPlayTime.time = player.currentPosition
    }
    player.playWhenReady = false
}

private fun resumePlayer(player: Player, time: Long = 0L) {
    // The seek target is never below 1 ms, so a stored 0 seeks to 1.
    player.seekTo(maxOf(time, 1))
    player.playWhenReady = true
}

private fun createPlayerView(
    context: Context,
    player: ExoPlayer,
    it: Context
): PlayerView {
    // Controls are disabled and kept hidden. Zoom resize fills the whole card and crops the video
    // to keep its aspect ratio.
    return PlayerView(context).apply {
        this.player = player
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setControllerAutoShow(false)
        useController = false
        hideController()
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }
}
