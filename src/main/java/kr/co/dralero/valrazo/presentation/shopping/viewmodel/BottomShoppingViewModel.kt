/*
 * Loads shopping tabs and tracks which list position is selected. loadTabs fetches commerce
 * events, publishes them as ShoppingTab items, and resolves a requested tab index to a list
 * position through indexOfTab. setCurrentTab repeats that lookup for later selections. An index
 * that can't be found falls back to position 0 and sends an invalid-deeplink message on message.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.entity.ShoppingTabEntity as CommerceEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCommerceEventsUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.shopping.model.ShoppingTab
import kr.co.dralero.valrazo.presentation.shopping.model.toShoppingTab
import app.screen.MviBaseViewModel
import app.screen.launchJob

@HiltViewModel
class BottomShoppingViewModel @Inject constructor(
        private val getShoppingTabsUseCase: GetCommerceEventsUseCase,
        @ApplicationContext private val context: Context
) : MviBaseViewModel() {

    private val mutableTabs = MutableLiveData<List<ShoppingTab>>()
    val tabs: LiveData<List<ShoppingTab>> = mutableTabs

    private val mutableCurrentTab = MutableLiveData<Int>()
    val currentTab: LiveData<Int> = mutableCurrentTab

    /**
     * Has no replay or buffer, so a message emitted while nothing collects is dropped.
     */
    private val mutableMessage = MutableSharedFlow<String>()
    val message: Flow<String> = mutableMessage

    fun loadTabs(index: Int? = null) {
        getShoppingTabsUseCase.getCommerceEvents().subscribeWithCallbacks({ tabs ->

            mutableTabs.value = tabs.map(CommerceEvent::toShoppingTab)

            // Example: for events with index 10, 20 and 30, a request for 20 gives position 1. A
            // request for 99 matches nothing, so position 0 of the first event is used and the
            // message below is sent.
            val selectedTab = tabs.firstOrNull { it.index == index }
            val currentTab = selectedTab ?: tabs.firstOrNull()

            mutableCurrentTab.value = currentTab?.let { indexOfTab(it.index) } ?: 0

            if (index == 0) return@subscribeWithCallbacks
            // A null index also returns here, because selectedTab is then null too. So only a
            // nonzero index that matched nothing reaches the message.
            if (index == selectedTab?.index) return@subscribeWithCallbacks

            // The requested tab is not among the loaded tabs
            launchJob {
                mutableMessage.emit(context.getString(R.string.invalid_deeplink_message))
            }
        }, {

        }).addTo(disposables)
    }

    fun indexOfTab(index: Int): Int? {
        val tabs = mutableTabs.value ?: return null
        // Returns null before any tabs are loaded and -1 when no tab has that index; setCurrentTab
        // handles both.
        return tabs.indexOfFirst { it.index == index }
    }

    fun setCurrentTab(index: Int) {
        // A request for 0 goes straight to position 0 without a lookup.
        val currentTab = if (index == 0) {
            0
        } else {
            indexOfTab(index)
        }

        if (currentTab == null || currentTab == -1) {
            mutableCurrentTab.value = 0
            launchJob {
                mutableMessage.emit(context.getString(R.string.invalid_deeplink_message))
            }
        } else {
            mutableCurrentTab.value = currentTab
        }
    }
}
