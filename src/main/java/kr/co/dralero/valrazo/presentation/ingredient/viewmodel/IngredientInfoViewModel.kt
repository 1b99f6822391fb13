/*
 * Keeps the state of a web view that shows information about one ingredient. A LoadUrl intent goes
 * through handleIntent, which builds the page address from the injected web domain and the path
 * from IngredientWebPath. It then replaces the web view state with that address and stores the
 * ingredient id and name beside it. Screens read the result from the read-only state flow.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.ingredient.model2.IngredientWebPath
import app.bridge.ViewIntent
import kr.co.dralero.valrazo.domain.di.IngredientWebDomain as WebDomain
import ui.webview.WebViewState

@HiltViewModel
class IngredientInfoViewModel @Inject constructor(
    @WebDomain
    val ingredientWebDomain: String,
) : BaseViewModel<IngredientInfoViewModel.IngredientInfoIntent>() {

    private val mutableState: MutableStateFlow<InfoWebState> =
        MutableStateFlow(InfoWebState())
    val state: StateFlow<InfoWebState> = mutableState.asStateFlow()

    sealed class IngredientInfoIntent : ViewIntent {
        data class LoadUrl(val ingredientId: Int, val ingredientName: String) : IngredientInfoIntent()
    }

    /**
     * Before any LoadUrl arrives, the id is -1, the name is empty and the web view state holds its
     * own defaults.
     */
    data class InfoWebState(
        val webViewState: WebViewState = WebViewState(),
        val ingredientId: Int = -1,
        val ingredientName: String = "",
    )

    /**
     * The domain and path are joined with a single slash, so a domain ending in a slash would
     * produce two slashes in a row.
     */
    fun buildUrl(ingredientId: Int, ingredientName: String) =
        "$ingredientWebDomain/${IngredientWebPath.buildIngredientUrl(ingredientId, ingredientName)}"

    override fun handleIntent(intent: IngredientInfoIntent) {
        when (intent) {
            is IngredientInfoIntent.LoadUrl -> mutableState.update {
                it.copy(
                    webViewState = WebViewState(
                        url = buildUrl(
                            ingredientId = intent.ingredientId,
                            ingredientName = intent.ingredientName
                        )
                    ),
                    ingredientId = intent.ingredientId,
                    ingredientName = intent.ingredientName
                )
            }

        }
    }

}
