/*
 * Displays personalized ranking themes as vertical rows of up to four, each inflated from a
 * data-bound row layout. setPersonalizedRankingThemes rebuilds all children: it clears them, drops
 * excluded skin-type themes, chunks the rest, binds each chunk with the current click listener,
 * spaces the rows and then registers the impression logger again. The listener is passed to each
 * binding only at inflate time, so setItemClickListener has to be called before the themes are set
 * for the rows to receive it.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import annotations.ConstructorAnnotation
import bundle.BundleUtils
import app.databinding.PersonalizedRankingThemeRowBinding
import app.extension.DimensionUtils
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.tallaria.PersonalizedRankingTheme
import app.tallaria.TallaRiaCategory

class PersonalizedRankingThemeView @ConstructorAnnotation @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Rows inflated while this is null are bound with a null presenter.
     */
    private var itemClickListener: ItemClickListener? = null

    init {
        orientation = VERTICAL
        // The horizontal padding is fixed at 20dp, while the top and bottom keep whatever the
        // attributes gave.
        setPadding(
            DimensionUtils.dp(20),
            paddingTop,
            DimensionUtils.dp(20),
            paddingBottom
        )
    }

    fun attachImpressionListeners() {
        // Logs a UI_IMPRESSION event with ui_name ranking_theme. The callback is registered again
        // after every rebuild.
        setImpressionListener {
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.UI_IMPRESSION,
                BundleUtils.toBundle(
                    Pair("ui_name", "ranking_theme")
                )
            )
        }
    }

    fun setItemClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    fun setPersonalizedRankingThemes(liveData: List<PersonalizedRankingTheme>?) {
        // A null list leaves the view empty, but the impression listener is still attached.
        removeAllViews()
        liveData?.filter {
            // A theme is dropped only when it is SKIN_TYPE and its title exactly equals a listed
            // entry; other types with the same title are kept.
            !(it.type == TallaRiaCategory.SKIN_TYPE && it.title in EXCLUDED_SKIN_TYPES)
        }?.chunked(ALBUM_CHUNK_SIZE)?.map {
            // For example, ten themes give rows of 4, 4 and 2. Passing false for attaching creates
            // layout params from this parent without adding the row; addView happens below.
            DataBindingUtil.inflate<PersonalizedRankingThemeRowBinding>(LayoutInflater.from(context),
                R.layout.layout_personalized_ranking_theme_row,
                this,
                false
            ).apply {
                this.setItems(it)
                this.setPresenter(itemClickListener)
            }.root
        }?.forEachIndexed { index, eachView ->
            if (index > 0) {
                // Every row after the first gets a 16dp top margin, and the other margins are
                // kept.
                eachView.updateLayoutParams<LayoutParams> {
                    setMargins(leftMargin, DimensionUtils.dp(16), rightMargin, bottomMargin)
                }
            }
            addView(eachView)
        }

        attachImpressionListeners()
    }

    companion object {
        /**
         * This is the maximum number of themes bound into one row.
         */
        private const val ALBUM_CHUNK_SIZE = 4
        private val EXCLUDED_SKIN_TYPES = listOf("수부지")
    }

    /**
     * The nullable theme is passed through to whatever the row binding calls.
     */
    interface ItemClickListener {
        fun onItemClick(theme: PersonalizedRankingTheme?)
    }
}
