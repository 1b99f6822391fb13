/*
 * Shows another user's review header and their reviews, paged into a RecyclerView whose adapter
 * reads the activity's reviews list directly. onCreate wires the list, pull-to-refresh and an
 * endless-scroll listener, then loads the header and the first page. loadReviews tags each request
 * with a sequence number so only the newest result is applied. showReviews replaces the list at
 * offset 0 or appends later pages, and marks the last page when one comes back short.
 */
package kr.co.dralero.valrazo.presentation.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accuse.EndlessRecyclerOnScrollListener
import app.databinding.OtherUserReviewBinding
import app.navigation.ProductDetailIntents
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ReviewWriteIntents
import app.navigation.SearchResultIntents
import app.navigation.ShareIntents
import app.navigation.StoreIntents
import app.result.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.inappreview.InAppReviewManager
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import review.Review
import review.UserReview

/**
 * Another user's reviews: the user's header and the list of their reviews, page by page; a review
 * opens its detail.
 */
@AndroidEntryPoint
class OtherUserReviewActivity : OtherUserReviewActivityBase() {

    @Inject
    lateinit var reviewRepository: ReviewRepositoryImpl
    @Inject
    lateinit var createReviewPhotoGallerySlideIntent: ReviewWriteIntents
    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents
    @Inject
    lateinit var createReviewWriteIntent: ShareIntents
    @Inject
    lateinit var ggomReviewWriteIntent: SearchResultIntents
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    private lateinit var binding: OtherUserReviewBinding
    private val viewModel: ReviewViewModel by viewModels()
    /**
     * The user id arrives as a string extra; a missing one becomes empty, which loadReviews treats
     * as no user.
     */
    private val userId by lazy { intent.getStringExtra(EXTRA_USER_ID).orEmpty() }
    private val reviews = ArrayList<Review>()
    /**
     * True from a request's start until its newest result arrives; together with lastPage it makes
     * the scroll listener report busy.
     */
    private var loading = false
    private var lastPage = false
    /**
     * Sequence number of the latest review request.
     */
    private var reviewRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otheruser_review)
        binding.lifecycleOwner = this
        binding.toolbar.setBackButton()
        binding.setEmptyText(getString(R.string.review_empty_title))
        binding.reviewRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.reviewRecyclerView.adapter = ReviewAdapter()
        binding.reviewRecyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(3) {
            // Busy while a request runs or after the last page.
            override fun isLoading(): Boolean = loading || lastPage

            override fun onLoadMore(itemCount: Int) {
                // The next page starts after what is shown: with 20 reviews loaded it asks for
                // offset 20.
                loadReviews(reviews.size)
            }
        })
        // A refresh restarts at offset 0; an earlier page request still running is then ignored
        // when it answers.
        binding.reviewRefreshLayout.setOnRefreshListener { loadReviews(0) }
        loadUser()
        loadReviews(0)
    }

    private fun loadUser() {
        // On failure the header stays unset and an alert is shown.
        RetrofitCallbacks.subscribe(reviewRepository.getUserReviewSummary(userId), { user ->
            binding.setItem(user)
            binding.setNickname(user.nickName)
            binding.setTitleText(user.nickName)
        }, { showDataReceiveFailAlert() })
    }

    private fun loadReviews(offset: Int) {
        // Ids are numbers; a link that names no user shows an empty list.
        val id = userId.toIntOrNull() ?: return showReviews(offset, emptyList())
        loading = true
        // Each call bumps the counter and keeps its own copy. An answer whose copy no longer
        // matches, such as a scroll page overtaken by a refresh, is dropped without touching
        // loading.
        val request = ++reviewRequest
        viewModel.getUserReviews(id, offset, ReviewViewModel.PAGE_SIZE, viewModel.isReviewLockEnabled())
            .observe(this) { result: Result<UserReview> ->
                if (request != reviewRequest) return@observe
                loading = false
                val userReview = result.orNull
                // A failed page keeps the list as it is, stops the refresh spinner and shows an
                // alert; loading is already cleared, so scrolling can ask again.
                if (userReview != null) showReviews(offset, userReview.reviews) else {
                    binding.reviewRefreshLayout.isRefreshing = false
                    showDataReceiveFailAlert()
                }
            }
    }

    private fun showReviews(offset: Int, page: List<Review>) {
        binding.reviewRefreshLayout.isRefreshing = false
        // Offset 0 means a fresh list, whether from the first load, a refresh or a missing user.
        if (offset == 0) reviews.clear()
        reviews.addAll(page)
        // A page shorter than PAGE_SIZE, an empty one included, ends paging until a refresh loads
        // a full first page.
        lastPage = page.size < ReviewViewModel.PAGE_SIZE
        // Redraws everything, since a page can either replace or extend the list.
        binding.reviewRecyclerView.adapter?.notifyDataSetChanged()
        // The empty view shows when nothing is loaded, for example after a missing user id.
        binding.setReviewEmpty(reviews.isEmpty())
    }

    private inner class ReviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = reviews.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val review = reviews[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text =
                "${review.brand} ${review.productName} · ${review.rating}"
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = review.goodText
            holder.itemView.setOnClickListener {
                // Opens the review's detail by review id through the injected intent factory.
                startActivity(createReviewDetailIntent.createIntent(this@OtherUserReviewActivity, review.reviewId))
            }
        }
    }

    class OtherUserReviewIntentFactory @Inject constructor() : StoreIntents {
        /**
         * The storeId argument is stored as the user id extra this screen reads.
         */
        override fun createIntent(context: Context, storeId: String): Intent =
            Intent(context, OtherUserReviewActivity::class.java).putExtra(EXTRA_USER_ID, storeId)
    }

    companion object {
        const val EXTRA_USER_ID = "userId"
    }
}
