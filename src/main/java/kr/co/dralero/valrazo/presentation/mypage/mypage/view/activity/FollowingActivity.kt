/*
 * Shows the list of users the current user follows and lets them follow or unfollow each one from
 * its row. FollowingViewModel supplies the list, a loading flag and an empty flag, which the
 * observers in onCreate turn into a fresh adapter, a spinner and an empty view. A follow-button
 * tap goes from the adapter's listener through RowActionListener to toggleFollow, which calls
 * ReviewViewModel and, once the result arrives, hands it to submitCommentReport with a
 * FollowResultCallback that swaps in an updated row. impressionTracker is registered in onCreate
 * with a refetch of the list, is notified from onResume and is unregistered in onDestroy.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import account.FollowingEntity
import app.accuse.CommentReportActions
import app.databinding.FollowingBinding
import app.databinding.ReviewDetailWriterFollowBinding as ReviewWriterFollowBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FollowingViewModel
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewViewModel
import kr.co.dralero.valrazo.presentation.util.IdentityCallbackRegistry
import kr.co.dralero.valrazo.presentation.util.ReviewFormatUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.SkinTypeIntentFactory
import app.navigation.StoreIntents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FollowingActivity : FollowingActivityBase(), CommentReportActions {
    /**
     * Replaced on every emission of followViewModel.users, so FollowResultCallback always edits
     * the adapter currently attached to the list.
     */
    private var adapter: FollowerAdapter? = null
    /**
     * Set in onCreate so the onResume that directly follows it does not notify impressionTracker,
     * because onCreate already fetches the list itself.
     */
    private var skipNextResume = false
    private var loadingSpinner: LoadingProgressDialog? = null
    private val reviewViewModel by viewModels<ReviewViewModel>()
    private val followViewModel by viewModels<FollowingViewModel>()
    private val binding by lazy { FollowingBinding.inflate(layoutInflater) }

    @Inject
    lateinit var otherUserReviewIntent: StoreIntents

    /**
     * Holds the activity and the refetch block given in onCreate; toggleFollow also passes it to
     * the follow and unfollow calls.
     */
    private val impressionTracker = IdentityCallbackRegistry(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.toolbar.run {
            setTitle(R.string.following_title)
            setBackButton()
        }

        screenName = "user_follow_list"
        skipNextResume = true
        // The registered block fetches the following list again; onResume calls notifyOwner on the
        // tracker on every resume except the first.
        impressionTracker.register {
            followViewModel.fetchFollowingUsers()
        }
        binding.listView.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            adapter?.getItem(position)?.let { item ->
                EventTracker.logEvent(
                    this, EventLogger.LogEvent.UI_CLICK, bundleOf(
                        "event_name_hint" to "user_review_list_view",
                        "ui_name" to "review_item_user",
                        "index" to position,
                        "item_id" to item.userId,
                    )
                )
                // The reorder flag brings an existing instance of the target activity to the front
                // of the task instead of stacking a new copy.
                startActivity(otherUserReviewIntent.createIntent(this, item.userId).apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                })
            }
        }

        followViewModel.users.observe(this, { following ->
            val followerAdapter = FollowerAdapter(this, following!!)
            followerAdapter.setListener(RowActionListener(this))
            binding.listView.adapter = followerAdapter
            adapter = followerAdapter
        })

        followViewModel.isLoading.observe(this, {
            if (it) {
                // A new dialog is created on each true value; only the most recently created one
                // is kept for the later dismiss.
                loadingSpinner = LoadingProgressDialog.create(this)
            } else
                loadingSpinner?.dismiss()
        })

        followViewModel.isEmpty.observe(this, {
            binding.emptyView.visibility = if (it) View.VISIBLE else View.GONE
        })

        followViewModel.fetchFollowingUsers()
    }

    /**
     * Supplies FollowingActivityBase with the toolbar inside the custom toolbar view from the
     * binding.
     */
    override val toolbar: Toolbar get() = binding.toolbar.getToolbar()

    override fun onDestroy() {
        super.onDestroy()
        impressionTracker.unregister()
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResume) skipNextResume = false
        else impressionTracker.notifyOwner()
    }

    /**
     * Builds an explicit intent for this activity, for injection wherever a SkinTypeIntentFactory
     * is expected.
     */
    class FollowingIntentFactory @Inject constructor() : SkinTypeIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, FollowingActivity::class.java)
        }
    }

    /**
     * Listener for the follow button of each row.
     */
    interface OnRowActionListener {
        /**
         * 팔로우 버튼 클릭 이벤트를 전파합니다.
         *
         * @param position 클릭 이벤트가 발생한 아이템의 포지션
         */
        fun onItemSelected(position: Int)
    }

    /**
     * The -1 resource is never inflated, because getView is overridden and builds each row from
     * its own data-binding layout.
     */
    private inner class FollowerAdapter(context: Context, array: List<FollowingEntity>) :
        ArrayAdapter<FollowingEntity>(
            context,
            -1,
            array
        ) {
        private var listener: OnRowActionListener? = null
        fun setListener(listener: OnRowActionListener?) {
            this.listener = listener
        }

        /**
         * Replaces the row in place: the entry at position is removed and the new value inserted
         * at the same index, so for position 2 the list length is unchanged and only row 2 shows
         * the new follow state.
         */
        fun moveFollower(position: Int, follower: FollowingEntity) {
            remove(getItem(position))
            insert(follower, position)
            notifyDataSetChanged()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Reuses the binding already attached to a recycled row when there is one, and
            // otherwise inflates a new row layout.
            val binding = if (convertView != null) {
                (DataBindingUtil.getBinding<ReviewWriterFollowBinding>(convertView) ?: DataBindingUtil.inflate<ReviewWriterFollowBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_review_writer_follow,
                    parent,
                    false
                ))
            } else {
                DataBindingUtil.inflate<ReviewWriterFollowBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_review_writer_follow,
                    parent,
                    false
                )
            }!!
            binding.root.setBackgroundColor(-0x1)
            // The position is captured when the row is bound; a recycled row gets a new listener
            // with its new position each time it is bound.
            binding.writerFollowButton.setOnClickListener {
                listener?.onItemSelected(
                    position
                )
            }
            // Copies fields of the entity at this position into the row's binding variables; the
            // review count is formatted through ReviewFormatUtils.
            getItem(position)?.run {
                binding.userId = gender
                binding.isFollowed = isFollowed
                binding.isHighlighted = true
                binding.followLabel = nickname
                binding.followedLabel = (ReviewFormatUtils.formatReviewCount(
                    this@FollowingActivity,
                    reviewCount
                ))
                binding.unfollowLabel = skinProperties
                binding.writerName = imageUrl
            }
            return binding.root
        }
    }

    private class FollowResultCallback(
        private val activity: FollowingActivity,
        private val position: Int,
        private val item: FollowingEntity
    ) : CommentReportActions.BooleanCallback {
        /**
         * Rebuilds the row from the entity captured at tap time with isFollowed set to the result,
         * so true shows the row as followed and false as not followed.
         */
        override fun onAccuseResult(result: Boolean) {
            activity.adapter?.moveFollower(
                position, item.copy(
                    isFollowed = result
                )
            )
        }

    }

    /**
     * Forwards a follow-button tap at a row position to the activity's toggleFollow.
     */
    private class RowActionListener(
        private val activity: FollowingActivity
    ) : OnRowActionListener {
        override fun onItemSelected(position: Int) {
            activity.toggleFollow(position)
        }

    }

    private fun toggleFollow(position: Int) {
        // Does nothing when the adapter is missing or has no item at that position.
        adapter?.getItem(position)?.let { item ->
            val currentUserId = reviewViewModel.getUserId()
            val itemUserId = item.userId
            // A followed row logs an unfollow click and an unfollowed row logs a follow event,
            // both with the row index and the target user id.
            if (item.isFollowed) {
                EventTracker.logEvent(
                    this, EventLogger.LogEvent.UI_CLICK, bundleOf(
                        "ui_name" to "following_item_unfollow_btn",
                        "event_name_hint" to "user_unfollow",
                        "index" to position,
                        "item_id" to itemUserId,
                    )
                )
            } else {
                EventTracker.logEvent(
                    this, EventLogger.LogEvent.USER_FOLLOW, bundleOf(
                        "index" to position,
                        "item_id" to itemUserId,
                    )
                )
            }

            // The event is logged before this check, so a tap is recorded even when the method
            // returns here without calling the view model.
            if (!isProtectedUser(this, currentUserId, itemUserId)) return
            val spinner = LoadingProgressDialog.create(this)
            // The current state picks the request: a followed user is deleted from the follow list
            // and an unfollowed user is posted to it.
            val reviewLiveData =
                if (item.isFollowed) reviewViewModel.deleteFollowUsers(
                    impressionTracker,
                    itemUserId
                )
                else reviewViewModel.postFollowUsers(impressionTracker, itemUserId)
            // The spinner created just above is dismissed when the result arrives, and only then
            // is the row updated through the callback.
            reviewLiveData.observe(this, { result ->
                spinner.dismiss()
                submitCommentReport(
                    this,
                    result,
                    FollowResultCallback(this, position, item)
                )
            })
        }
    }
}
