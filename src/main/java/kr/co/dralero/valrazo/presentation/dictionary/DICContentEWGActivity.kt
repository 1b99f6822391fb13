/*
 * Static screen that explains the EWG grade through a titled toolbar and two HTML text blocks; it
 * loads no data. The nested factory builds the plain intent that opens it.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.appcompat.widget.Toolbar
import app.databinding.EwgDicContentBinding
import dagger.hilt.android.AndroidEntryPoint
import ingredient.IngredientRepository
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.LoginIntentFactory

@AndroidEntryPoint
class DICContentEWGActivity : HiltDICContentEWGActivity() {
    val binding by lazy { EwgDicContentBinding.inflate(layoutInflater) }

    @Inject
    lateinit var ingredientRepository: IngredientRepository

    /**
     * The setter discards any value, so the getter always returns the toolbar from the binding.
     */
    override var toolbar: Toolbar?
        get() = binding.toolbar.getToolbar()
        set(_) {}

    override var screenName: String? = "ingredient_dictionary_ewg"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding(false)
        binding.toolbar.apply {
            setBackButton()
            setTitle(R.string.ewg_grade)
        }
        binding.titleText.text = Html.fromHtml(getString(R.string.ewg_grade_title))
        binding.descriptionText.text =
            Html.fromHtml(getString(R.string.ewg_grade_description))
    }

    class EwgIntentFactory @Inject constructor() : LoginIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, DICContentEWGActivity::class.java)
        }
    }
}
