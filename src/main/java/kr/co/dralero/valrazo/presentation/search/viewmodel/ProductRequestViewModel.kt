/*
 * Sends a product registration request from a coroutine in viewModelScope, so it is cancelled
 * together with the view model. Picture paths become file Uris, and the use case's flow drives the
 * caller's callbacks: onStart before collection, onSuccess for each emitted value, and onComplete
 * at the end.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.CreateProductUseCase

@HiltViewModel
class ProductRequestViewModel @Inject constructor(
    private val requestProductRegistrationUseCase: CreateProductUseCase
) : MviBaseViewModel() {

    fun requestProductRegistration(
        brand: String,
        categoryCode: String,
        name: String,
        extraInfo: String,
        buyTime: String,
        pictureList: List<String>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
        onSuccess: () -> Unit,
    ) {
        viewModelScope.launch {
            requestProductRegistrationUseCase.createProduct(
                brand = brand,
                categoryCode = categoryCode,
                name = name,
                extraInfo = extraInfo,
                buyTime = buyTime,
                files = pictureList.map { path -> Uri.fromFile(File(path)) }
            ).onStart {
                onStart.invoke()
            }.onCompletion {
                onComplete.invoke()
            }.catch {
                onError(it)
            }.collect {
                onSuccess.invoke()
            }
        }
    }
}
