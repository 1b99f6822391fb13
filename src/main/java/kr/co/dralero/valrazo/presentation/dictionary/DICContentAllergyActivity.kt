/*
 * Shows the allergy ingredient group as a list under an HTML intro and a grey HTML header row, and
 * opens an ingredient's detail screen on tap. In onCreate the spinner is shown, the group is
 * requested from ingredientRepository, and the adapter is attached only when the result arrives.
 * The header is added to the list view directly and does not wait for that result. An item tap
 * posts view history through the view model, logs an event, then starts the intent built by
 * createIngredientInfoIntent.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.databinding.DicContentAllergyBinding
import app.extension.DimensionUtils.toPx
import app.rx.observeOnMain
import dagger.hilt.android.AndroidEntryPoint
import ingredient.IngredientRepository
import javax.inject.Inject
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.TextIntentFactory

@AndroidEntryPoint
class DICContentAllergyActivity : HiltDICContentAllergyActivity() {
    @Inject
    lateinit var createIngredientInfoIntent: TextIntentFactory

    @Inject
    lateinit var userRepository: UserRepositoryImpl

    @Inject
    lateinit var ingredientRepository: IngredientRepository

    /**
     * Lazy, so the layout is first inflated when onCreate reads binding, after layoutInflater is
     * usable.
     */
    val binding by lazy { DicContentAllergyBinding.inflateLayout(layoutInflater) }
    val viewModel: PostIngredientHistoryViewModel by viewModels()
    /**
     * Built on first access, which is the text assignment in onCreate, so the view always has its
     * styling before it gets text.
     */
    val headerView by lazy {
        TextView(this).apply {
            layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT
            )
            // Adds 2dp, converted to pixels, as extra spacing between lines, with the multiplier
            // left at 1.
            setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f,
                    resources.displayMetrics
                ), 1F
            )
            setPadding(
                toPx(8), 0, toPx(8),
                toPx(18)
            )
            setTextColor(Color.parseColor("#999999"))
            // DIP units rather than SP, so this size does not follow the system font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override var screenName: String? = "ingredient_dictionary_allergy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding(false)
        binding.toolbarWrapper.apply {
            setBackButton()
            setTitle(R.string.ingredient_allergy)
        }
        binding.allergyDescriptionText.text =
            Html.fromHtml(getString(R.string.ingredient_allergy_title))
        headerView.text = Html.fromHtml(getString(R.string.ingredient_allergy_description))

        // The dialog is dismissed in doFinally, which runs after success and after error alike, so
        // it never stays on screen once the request ends.
        val spinner = LoadingProgressDialog.createAndShow(this)
        ingredientRepository.fetchIngredientGroup("allergy")
            .observeOnMain().doFinally { spinner.dismiss() }
            .subscribeResult({ ingredients: List<LegacyIngredientDto> ->
                binding.ingredientListView.adapter =
                    DictionaryResultAdapter(ingredients, true)
                // RESULT_OK is reported to the caller only after a successful load; on failure no
                // result is set here.
                setResult(Activity.RESULT_OK)
            }, {
                // On failure the list keeps no adapter, so only the header area can appear.
                showDataReceiveFailDialog()
            })
        // Null data and isSelectable false make the header row not clickable, and its item carries
        // no ingredient.
        binding.ingredientListView.addHeaderView(headerView, null, false)
        binding.ingredientListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                (parent.adapter as? ListAdapter)?.let {
                    // With a header present, parent.adapter wraps the real adapter and position
                    // counts the header, so position 1 gives the first ingredient; the header's
                    // null item fails the type check below.
                    val item = it.getItem(position)
                    if (item is LegacyIngredientDto) {
                        viewModel.postIngredientHistory(item.index)
                        EventTracker.logEvent(
                            this,
                            LogEvent.INGREDIENT_VIEW,
                            bundleOf("item_id" to item.index)
                        )
                        startActivity(
                            createIngredientInfoIntent.createIntent(
                                this,
                                item.index,
                                item.joinedKoreanNames()
                            )
                        )
                    }
                }
            }
    }
}
