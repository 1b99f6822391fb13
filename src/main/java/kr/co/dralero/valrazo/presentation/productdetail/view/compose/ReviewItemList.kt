/*
 * Renders every review in ReviewListViewModel's reviews flow inside a plain Column, with a divider
 * after each one. Each row shows the writer, the user properties text, the rating, an optional
 * original-product link and any non-empty texts. Below them are like and scrap actions, then a
 * menu for the writer or a report action for anyone else. Every action callback gets the user id
 * from getUser at click time, the review, and the review's index in the current list.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.db.entity.UserEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewListViewModel
import review.Review

/**
 * The product page's review items, drawn from the view model's reviews. Each action hands the
 * current user's id (read through getUser at click time), the review and its position.
 */
@Composable
fun ReviewItemList(
    reviewListViewModel: ReviewListViewModel,
    userViewModel: UserViewModel,
    getUser: () -> UserEntity,
    onLikeClick: (String, Review, Int) -> Unit,
    onScrapClick: (String, Review, Int) -> Unit,
    onMenuClick: (String, Review, Int) -> Unit,
    onAccuseClick: (String, Review, Int) -> Unit,
    onReviewClick: (Review, Int) -> Unit,
    onRenewalProductInfoClick: ReviewListFragment.OnRenewalProductInfoClickListener
) {
    // collectAsState recomposes the list on each emission of the flow. All reviews are composed in
    // one pass, with no lazy list.
    val reviews by reviewListViewModel.reviews.collectAsState()
    // This value is read during composition and used only for the writer check below. The click
    // handlers read getUser() at the moment of the click instead.
    val currentUserId = userViewModel.currentUserId
    Column(modifier = Modifier.fillMaxWidth()) {
        // position is the review's index in the list as it is now, so the third review gets 2. A
        // later change to the list can give the same review another index.
        reviews.forEachIndexed { position, review ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onReviewClick(review, position) }
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(text = review.userName)
                Text(text = review.userPropertiesText.toString())
                Text(text = "★ ${review.rating}")
                // Only a review with an originalProduct gets this tappable name. The tap passes
                // that product's id, not the review's.
                review.originalProduct?.let { originalProduct ->
                    Text(
                        text = originalProduct.name,
                        modifier = Modifier.clickable { onRenewalProductInfoClick.onClick(originalProduct.id) }
                    )
                }
                // Empty texts are dropped and the rest keep the order good, bad, addition. A text
                // holding only whitespace is not empty, so it is still shown.
                listOf(review.goodText, review.badText, review.additionText)
                    .filter { it.isNotEmpty() }
                    .forEach { Text(text = it) }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Each action label has its own clickable. A tap on it is handled there, not
                    // by the row's onReviewClick.
                    Text(
                        text = stringResource(R.string.review_like_count, review.likeCount),
                        modifier = Modifier.clickable { onLikeClick(getUser().userId, review, position) }
                    )
                    Text(
                        text = stringResource(R.string.review_scrap),
                        modifier = Modifier.clickable { onScrapClick(getUser().userId, review, position) }
                    )
                    // The writer gets the edit/delete menu; anyone else may report the review.
                    if (review.userId == currentUserId) {
                        Text(
                            text = stringResource(R.string.more),
                            modifier = Modifier.clickable { onMenuClick(getUser().userId, review, position) }
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.do_accuse),
                            modifier = Modifier.clickable { onAccuseClick(getUser().userId, review, position) }
                        )
                    }
                }
            }
            // A divider follows every review, including the last one.
            Divider()
        }
    }
}
