/*
 * Binds one row of ScrapReviewRecyclerAdapter and checks what it shows. A review parsed from JSON
 * is put in ReviewCache, and the adapter is given only its id 41. The bound row must show the
 * product name, the writer's nickname and the active bookmark colour. It must switch to the
 * default colour once setShowWriter(false) is applied to the row's binding and flushed.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.databinding.ProductInfoBinding
import app.databinding.ScrapReviewBinding
import app.databinding.UserProfileBinding
import app.db.entity.UserEntity
import com.google.gson.Gson
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import review.ReviewDto
import review.toReview

/** A scrapped review's row, as ScrapReviewFragment lists it and toggles its scrap. */
@RunWith(RobolectricTestRunner::class)
class ScrapReviewRecyclerAdapterTest {

    @Test
    fun aScrappedReviewRowShowsTheProductAndWriterAndFollowsTheScrapToggle() {
        // The review is built from JSON through ReviewDto.toReview(), with isScrapped true so that
        // the first bind draws the active bookmark.
        val review = Gson().fromJson(
            """{"reviewId":41,"userId":"u1","userName":"writer","encryptedProductId":"e7","brand":"brand",
               "productName":"product","goodText":"good","badText":"bad","additionText":"more","isScrapped":true,"images":[]}""",
            ReviewDto::class.java
        ).toReview()
        // The adapter below gets only the id 41, which matches reviewId in the JSON, so the review
        // is cached before the bind that needs it.
        ReviewCache.cacheReview(review)
        val user = UserEntity("me", null, "me", null, null, null, null, false, false, false)
        val app = RuntimeEnvironment.getApplication()
        // The row is inflated through a ContextThemeWrapper that carries the application's
        // manifest theme.
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val adapter = ScrapReviewRecyclerAdapter(context, arrayListOf(41), user)
        // The parent is a throwaway FrameLayout and the view type is 0; the cast gives access to
        // the holder's binding.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as ScrapReviewRecyclerAdapter.ScrapReviewViewHolder
        adapter.onBindViewHolder(holder, 0)
        // executePendingBindings applies the data-binding updates now; without it, the views could
        // still hold their layout defaults when the assertions run.
        holder.binding.executePendingBindings()

        // The included layouts' bindings are cast to their concrete classes to reach their text
        // views.
        assertEquals("product", (holder.binding.productAView as ProductInfoBinding).productNameTextView.text.toString())
        assertEquals("writer", (holder.binding.writerView as UserProfileBinding).nickNameText.text.toString())
        // The bookmark icons are told apart by their colour.
        val colour = { drawable: Drawable? -> (drawable as GradientDrawable).color?.defaultColor }
        // colour assumes each icon is a GradientDrawable and compares the default of its fill
        // colour; scrapIcon reads the image again on each call, so it sees later rebinds.
        val scrapIcon = { colour(holder.binding.productBView.scrapImage.drawable) }
        assertEquals(colour(AppCompatResources.getDrawable(context, R.drawable.ic_bookmark_active_24)), scrapIcon())

        // As the fragment marks the row after the scrap is removed.
        DataBindingUtil.getBinding<ScrapReviewBinding>(holder.itemView)!!.setShowWriter(false)
        // The binding has to be flushed again after setShowWriter(false) before the icon is
        // compared.
        holder.binding.executePendingBindings()
        assertEquals(colour(AppCompatResources.getDrawable(context, R.drawable.ic_bookmark_default_24)), scrapIcon())
    }
}
