/*
 * Shows the award home tab by loading award data through the award view model, filling a shortcut
 * list and a looping video header, and routing to other activities. onViewCreated wires listeners,
 * then observers, then starts the first load. The state LiveData then shows a loading sheet, opens
 * the older-year or detail screen, or stops the refresh spinner and reports failure. The detail
 * LiveData feeds both the adapter and the video thumbnail, and a loaded thumbnail starts an
 * ExoPlayer that pauses and resumes with the fragment and is released in onDestroy. onResume also
 * consumes a one-shot AwardArgument from the activity-scoped view model to jump straight to a
 * product list, a detail or a year.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAwardBinding
import app.navigation.AwardProductListIntentFactory
import app.navigation.AwardBefore2023IntentFactory
import app.navigation.IngredientListIntentFactory
import app.navigation.ScrapIntentFactory
import award3.AwardDetailScreenState
import award3.AwardViewModel
import dialog.HdsDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.main.viewmodel.ArgumentViewModel
import kr.co.dralero.valrazo.presentation.main.viewmodel.AwardArgument

@AndroidEntryPoint
class AwardFragment : Hilt_AwardFragment(), MainTabPage {

	override fun getScreenName(): String? = "main/home/award_home"

	@Inject
	lateinit var createAwardBefore2023ActivityIntent: AwardBefore2023IntentFactory

	@Inject
	lateinit var createAwardDetailActivityIntent: ScrapIntentFactory

	@Inject
	lateinit var createAwardBannerContentIntent: IngredientListIntentFactory

	@Inject
	lateinit var createAwardProductListIntent: AwardProductListIntentFactory

	/**
	 * Supplies the content cache that playVideo reads from and writes to; getContentCache is
	 * called once for the read side and again inside the sink factory.
	 */
	@Inject
	lateinit var awardCacheStrategy: RankingInfo

	private val awardViewModel by viewModels<AwardViewModel>()

	/**
	 * Shares the parent fragment's app bar view model, so this tab can expand the bar and offset
	 * the scroll-to-top button by the bar's scroll state.
	 */
	private val homeViewModel by viewModels<AppBarLayoutViewModel>(
		ownerProducer = {
			requireParentFragment()
		}
	)

	/**
	 * Created once per fragment instance and shown for the LoadingScreen state; showLoadingDialog
	 * checks isAdded so repeated loading states do not add it twice.
	 */
	private val loadingDialog by lazy {
		AwardYearBottomDialogFragment.newInstance()
	}
	var player: ExoPlayer? = null

	private val mainViewModel by activityViewModels<ArgumentViewModel>()

	/**
	 * A shortcut tap passes an award id, which is logged as an award view and then opened as a
	 * detail screen with no leaf or category.
	 */
	private val adapter = AwardShortcutAdapter {
		logAwardView(it)
		openAwardDetail(it)
	}

	/**
	 * Inflated lazily on first access in onCreateView; the view model and adapter are attached
	 * here so data binding expressions and the list see them.
	 */
	private val binding: FragmentAwardBinding by lazy {
		FragmentAwardBinding.inflate(
			layoutInflater
		).also { binding ->
			binding.viewModel = awardViewModel
			binding.lifecycleOwner = viewLifecycleOwner
			binding.awards.adapter = adapter
		}
	}

	/**
	 * All parameters default to null, so pull-to-refresh and the first load request the default
	 * home; leafAwardId is passed on as awardNumInYear and categoryFullName as categoryId.
	 */
	fun loadAwardList(
		year: Int? = null,
		awardId: Int? = null,
		leafAwardId: Int? = null,
		categoryFullName: String? = null,
	) {
		awardViewModel.loadAwardHome(
			year = year,
			awardId = awardId,
			awardNumInYear = leafAwardId,
			categoryId = categoryFullName,
		)
	}

	/**
	 * Builds a fresh player that reads the URI through a cache layer: reads try the content cache
	 * first, misses fall through to the HTTP-backed upstream, and fetched data is written back
	 * through the sink.
	 */
	private fun playVideo(videoUri: String?) {
		// Returns before touching the player when the fragment is detached, since every factory
		// below needs a context.
		context ?: return

		val renderersFactory = DefaultRenderersFactory(requireContext())
			.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)

		val httpDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent("ExampleApp")

		val upstreamFactory = DefaultDataSource.Factory(requireContext(), httpDataSourceFactory)

		// With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the source switch to upstream
		// for the rest of the request instead of failing playback.
		val cacheDataSourceFactory = CacheDataSource.Factory()
			.setCache(awardCacheStrategy.getContentCache())
			.setUpstreamDataSourceFactory(upstreamFactory)
			.setCacheWriteDataSinkFactory {
				CacheDataSink(awardCacheStrategy.getContentCache(), CacheDataSink.DEFAULT_FRAGMENT_SIZE)
			}
			.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
		// A reload builds a new player, so the previous one is released first
		player?.release()
		player = ExoPlayer.Builder(requireContext())
			.setRenderersFactory(renderersFactory)
			.build()
		binding.videoView.player = player

		player?.let { exoPlayer ->
			exoPlayer.addListener(object : Player.Listener {
				override fun onVideoSizeChanged(videoSize: VideoSize) {
				}

				override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
				}
			})

			val uri = Uri.parse(videoUri)
			val mediaItem = MediaItem.fromUri(uri)
			// A progressive source plays one media file, and building it on the cache factory lets
			// repeated plays of the same URI come from the cache.
			val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
				.createMediaSource(mediaItem)

			exoPlayer.setMediaSource(mediaSource)
			exoPlayer.prepare()
			// playWhenReady starts playback as soon as enough is buffered, and REPEAT_MODE_ALL
			// loops the single item indefinitely.
			exoPlayer.playWhenReady = true

			exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
		}

		// The video view is shown only once a player is attached; the thumbnail made visible by
		// the detail observer is left visible.
		binding.videoView.visibility = View.VISIBLE
	}

	/**
	 * Glide's frame option takes microseconds, so the caller's value of 50 asks for the frame 50
	 * microseconds in; DiskCacheStrategy.ALL keeps both the source and the decoded result on disk.
	 */
	private fun ImageView.loadThumbnail(videoUri: String, frameTimeMicros: Long = 0, onResourceReady: () -> Unit) {
		val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).frame(frameTimeMicros)

		Glide.with(this).load(videoUri)
			.apply(options)
			.listener(ThumbnailListener(onResourceReady))
			.into(binding.videoThumbnail)
	}

	/**
	 * Returning false from both callbacks lets Glide set the drawable or the error placeholder on
	 * the target itself; the callback runs only when a frame is ready, so a failed thumbnail never
	 * starts playback.
	 */
	private class ThumbnailListener(
		private val onResourceReady: () -> Unit,
	) : RequestListener<Drawable> {
		override fun onLoadFailed(
			e: GlideException?,
			model: Any?,
			target: Target<Drawable>,
			isFirstResource: Boolean,
		): Boolean {
			return false
		}

		override fun onResourceReady(
			resource: Drawable,
			model: Any,
			target: Target<Drawable>?,
			dataSource: DataSource,
			isFirstResource: Boolean,
		): Boolean {
			onResourceReady.invoke()
			return false
		}
	}

	/**
	 * Sends an AWARD_VIEW event with the tapped award id and a fixed item type.
	 */
	private fun logAwardView(id: Int) {
		context ?: return
		val params = bundleOf(
			"item_id" to id,
			"item_type" to "award",
		)
		EventTracker.logEvent(
			requireContext(),
			EventLogger.LogEvent.AWARD_VIEW,
			params
		)
	}

	private fun logDescriptionClick() {
		context ?: return
		EventTracker.logEvent(
			requireContext(),
			EventLogger.LogEvent.UI_CLICK,
			bundleOf(
				"ui_name" to "award_description"
			)
		)
	}

	private fun showLoadFailure() {
		// Both flags are compared with false, so a null activity skips the dialog instead of
		// showing it.
		if (activity?.isFinishing == false && activity?.isDestroyed == false) {
			HdsDialog(requireContext()).setMessage(getString(R.string.data_receive_fail)).show()
		}
	}

	private fun showLoadingDialog() {
		// A null activity makes the comparison false, so nothing is shown while detached.
		if (activity?.isFinishing == false && !loadingDialog.isAdded) {
			loadingDialog.show(childFragmentManager, null)
		}
	}

	private fun openBannerContent(bannerContentList: List<String>) {
		context ?: return
		startActivity(createAwardBannerContentIntent.openIngredientList(requireContext(), bannerContentList))
	}

	private fun openBefore2023(year: Int) {
		context ?: return
		val intent = createAwardBefore2023ActivityIntent.openEvent(requireContext(), year)
		startActivity(intent)
		// Replaces the default transition so the new screen slides up while this one stays still.
		activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
	}

	/**
	 * leafAwardId and categoryFullName are optional and are forwarded unchanged to the intent
	 * factory.
	 */
	private fun openAwardDetail(awardId: Int, leafAwardId: Int? = null, categoryFullName: String? = null) {
		context ?: return
		val intent = createAwardDetailActivityIntent.openScrap(
			requireContext(),
			awardId,
			leafAwardId,
			categoryFullName,
		)
		startActivity(intent)
	}

	private fun openProductList(id: Int) {
		context ?: return

		val intent = createAwardProductListIntent.openArticle(
			context = requireContext(),
			awardIndex = id,
		)
		startActivity(intent)
	}

	override fun scrollToTop() {
		// Ignored unless the fragment is at least STARTED, so a call on a stopped tab does
		// nothing.
		if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
			return
		}

		// fling(0) stops any running fling before the jump, so leftover momentum does not carry
		// the view away from the top; the app bar is then expanded so the top is fully shown.
		binding.awardScroll.fling(0)
		binding.awardScroll.scrollTo(0, 0)
		homeViewModel.dispatchIntent(AppBarLayoutViewModel.AppBarLayoutIntent.ExpandAppBarIntent)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return binding.root
	}

	private fun bindListeners() {
		binding.sflLnbAward.setOnRefreshListener {
			loadAwardList()
		}
		// The shadow appears whenever the content is scrolled at all and the button hides at the
		// top; the scroll delta, positive when moving down, lets the button react to scroll
		// direction.
		binding.awardScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
			binding.composeShadow.visibility = if (binding.awardScroll.scrollY != 0) View.VISIBLE else View.GONE
			binding.buttonScrollTop.visibility = if (binding.awardScroll.scrollY <= 0) View.INVISIBLE else View.VISIBLE
			binding.buttonScrollTop.onScrollChanged(scrollY - oldScrollY)
		})
		binding.buttonScrollTop.setOnClickListener {
			scrollToTop()
		}
		binding.layoutBanner.setClickListener {
			// Falls back to an empty list when no detail has arrived yet, so the banner still
			// opens.
			val bannerContentList = awardViewModel.detail.value?.bannerContentImageUrls ?: emptyList()
			openBannerContent(bannerContentList)
			logDescriptionClick()
		}
		// With a video URI the thumbnail is shown, and playback starts only after its frame loads;
		// without one, both video views are hidden.
		awardViewModel.detail.observe(viewLifecycleOwner) {
			it.videoUri?.let { url ->
				binding.videoThumbnail.visibility = View.VISIBLE
				binding.videoThumbnail.loadThumbnail(url, frameTimeMicros = 50) {
					playVideo(it.videoUri)
				}
			} ?: run {
				binding.videoView.visibility = View.GONE
				binding.videoThumbnail.visibility = View.GONE
			}
		}
		// Draws a 4dp shadow that fades from 10% black to transparent.
		binding.composeShadow.setContent {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.height(4.dp)
					.background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.1f), Color.Transparent)))
			)
		}
	}

	/**
	 * Frees the player's resources; nulling the field turns the later pause and play calls into
	 * no-ops.
	 */
	override fun onDestroy() {
		super.onDestroy()
		player?.release()
		player = null
	}

	override fun onPause() {
		super.onPause()
		player?.pause()
	}

	override fun onResume() {
		super.onResume()
		player?.play()
		// The argument is consumed once, and the first of id, awardId or year that is set decides
		// the route. For example, with id and awardId null, year 2021 opens the older-year screen
		// while year 2024 reloads the home for that year. removeArgument then clears it so
		// returning to the tab does not navigate again.
		when (val argument = mainViewModel.getArgument<AwardArgument>()) {
			is AwardArgument -> {
				argument.let {
					val id = it.id
					val awardId = it.awardId
					val year = it.year
					when {
						id != null -> openProductList(id)
						awardId != null -> openAwardDetail(awardId, it.leafAwardId, it.categoryName)
						year != null -> {
							if (year < 2023) {
								openBefore2023(year)
							} else {
								loadAwardList(year, it.awardId, it.leafAwardId, it.categoryName)
							}
						}
					}
				}
				mainViewModel.removeArgument<AwardArgument>()
			}
		}
	}

	private fun observeViewModels() {
		// A Before2023Screen or AwardDetailScreen state opens another activity rather than
		// changing this fragment's content.
		awardViewModel.state.observe(viewLifecycleOwner) { awardDetailState ->
			when (awardDetailState) {
				AwardDetailScreenState.LoadingScreen -> showLoadingDialog()
				is AwardDetailScreenState.Before2023Screen -> openBefore2023(awardDetailState.year)
				is AwardDetailScreenState.AwardDetailScreen -> openAwardDetail(
					awardId = awardDetailState.awardId,
					leafAwardId = awardDetailState.leafAwardId,
					categoryFullName = awardDetailState.categoryFullName
				)
				is AwardDetailScreenState.ErrorScreen -> {
					// Stops the pull-to-refresh spinner on error; on success the detail observer
					// below stops it.
					binding.sflLnbAward.isRefreshing = false
					showLoadFailure()
				}
			}
		}
		// A second observer on the same detail LiveData: this one refreshes the list, while the
		// one in bindListeners handles the video.
		awardViewModel.detail.observe(viewLifecycleOwner) {
			binding.sflLnbAward.isRefreshing = false
			adapter.submitList(it.children)
		}
		// Collection runs in the view lifecycle scope and ends when the view is destroyed. The
		// button is shifted by the negated sum of totalScrollRange and offset; with a range of 300
		// and an offset of -120 it moves to -180.
		viewLifecycleOwner.lifecycleScope.launch {
			homeViewModel.viewState.collect { collector ->
				binding.buttonScrollTop.translationY = -(collector.totalScrollRange + collector.offset).toFloat()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Sets the owner to the current view lifecycle, since the lazy binding set it only at
		// first inflation.
		binding.lifecycleOwner = viewLifecycleOwner
		bindListeners()
		observeViewModels()
		// Listeners and observers are already in place before this load, so the first state and
		// detail emissions are handled.
		loadAwardList()
	}
}
