/*
 * Holds six image slots, one per ReviewWriteImage type, for a review gallery screen and turns view
 * intents into actions through toAction. dispatch handles each action in a coroutine on
 * viewModelScope. It updates the slot list, a separate list of selected images and the remembered
 * type and index, then reports one-off results on eventFlow. An ImageAdd action must come before
 * AddToImage, since the chosen URI is stored only into the type ImageAdd remembered.
 * completeEnabled is derived from the slot list, so every slot change flows into it.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage.Type

@HiltViewModel
class SmartGalleryViewModel @Inject constructor() :
    LegacyIntentViewModel<SmartGalleryViewModel.Intent, SmartGalleryViewModel.Action>() {

    /**
     * Set by ImageAdd and never reset here; until then AddToImage does nothing.
     */
    var selectedType: Type? = null
        private set
    /**
     * Holds maxSelection from InitData and is sent back in ImageSelected when Complete passes the
     * bounds check.
     */
    private var selectedIndex: Int = 0

    /**
     * Slots start with empty paths; an empty path marks a slot as unfilled for completeEnabled,
     * and clearImage restores it.
     */
    private val _images = MutableStateFlow(
        listOf(
            ReviewWriteImage(path = "", type = Type.Before),
            ReviewWriteImage(path = "", type = Type.After),
            ReviewWriteImage(path = "", type = Type.Texture),
            ReviewWriteImage(path = "", type = Type.Spread),
            ReviewWriteImage(path = "", type = Type.Color),
            ReviewWriteImage(path = "", type = Type.Package)
        )
    )
    val images: StateFlow<List<ReviewWriteImage>> = _images

    /**
     * Tracks filled images in the order they were picked, at most one entry per type.
     */
    private val selectedImages = MutableStateFlow<List<ReviewWriteImage>>(emptyList())

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = events

    /**
     * Starts as false and is computed only while subscribed. For example, setImageUri(Type.After,
     * uri) with a non-empty uri turns it true, and clearing every slot turns it false again.
     */
    private val completeEnabledFlow: StateFlow<Boolean> = images.map { list ->
        list.any { it.path.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val completeEnabled: StateFlow<Boolean> = completeEnabledFlow

    /**
     * Example: selectedIndex 3 with two selected images gives false, so Complete emits nothing;
     * with three or more selected images it gives true.
     */
    private fun isIndexInBounds(): Boolean = selectedIndex <= selectedImages.value.size

    override fun dispatch(action: Action) {
        viewModelScope.launch {
            when (action) {
                is Action.InitData -> {
                    selectedIndex = action.maxSelection
                    // The slots are updated before Ready is emitted, so collectors reacting to
                    // Ready already see the restored images.
                    replaceImages(action.selectedImages)
                    events.emit(Event.Ready())
                }
                Action.Close -> events.emit(Event.Reset())
                is Action.ImageAdd -> {
                    selectedType = action.image.type
                    events.emit(Event.ImageTypeSelected(action.index, action.image.type))
                }
                is Action.ImageRemove -> clearImage(action.image)
                is Action.AddToImage -> selectedType?.let { setImageUri(it, action.uri) }
                Action.Complete -> if (isIndexInBounds()) {
                    events.emit(Event.ImageSelected(selectedIndex))
                }
            }
        }
    }

    fun clearImage(image: ReviewWriteImage) {
        _images.update { list ->
            list.map {
                if (it.type == image.type) {
                    it.copy(path = "")
                } else {
                    it
                }
            }
        }
        // Removing the type's entry lets a later setImageUri for that type be recorded again.
        selectedImages.update { list -> list.filter { it.type != image.type } }
    }

    fun setImageUri(type: Type, photoUri: String) {
        _images.update { list ->
            list.map {
                if (it.type == type) {
                    it.copy(path = photoUri)
                } else {
                    it
                }
            }
        }

        // Keeps only the first selected image per type
        selectedImages.update { list ->
            (list + ReviewWriteImage(photoUri, type))
                .distinctBy { it.type }
        }
    }

    fun replaceImages(list: List<ReviewWriteImage>) {
        // An empty list leaves all slots as they are.
        if (list.isEmpty()) return
        // Each slot takes the first incoming image of its type. Incoming types without a slot are
        // ignored, and slots with no match keep their current image; selectedImages is not
        // touched.
        _images.update { current ->
            current.map { currentImage ->
                list.firstOrNull { it.type == currentImage.type } ?: currentImage
            }
        }
    }

    /**
     * Maps each intent to the action with the same fields, one to one.
     */
    override fun toAction(intent: Intent): Action {
        return when (intent) {
            is Intent.InitData -> Action.InitData(intent.maxSelection, intent.selectedImages)
            Intent.ClickClose -> Action.Close
            is Intent.ClickImageAdd -> Action.ImageAdd(intent.index, intent.image)
            is Intent.ClickImageRemove -> Action.ImageRemove(intent.image)
            is Intent.AddToImage -> Action.AddToImage(intent.uri)
            is Intent.ClickComplete -> Action.Complete
        }
    }

    sealed class Intent : ViewIntent {
        data class AddToImage(val uri: String) : Intent()
        data object ClickClose : Intent()
        data object ClickComplete : Intent()
        data class ClickImageAdd(val index: Int, val image: ReviewWriteImage) : Intent()
        data class ClickImageRemove(val image: ReviewWriteImage) : Intent()
        data class InitData(val maxSelection: Int, val selectedImages: List<ReviewWriteImage>) : Intent()
    }

    sealed class Action : UiState {
        data class AddToImage(val uri: String) : Action()
        data object Close : Action()
        data object Complete : Action()
        data class ImageAdd(val index: Int, val image: ReviewWriteImage) : Action()
        data class ImageRemove(val image: ReviewWriteImage) : Action()
        data class InitData(val maxSelection: Int, val selectedImages: List<ReviewWriteImage>) : Action()
    }

    /**
     * Event subclasses are not data classes, so each emitted instance is a distinct object even
     * when its fields match an earlier one; the timestamp is taken when the event is constructed.
     */
    sealed class Event(val timestamp: Long = System.currentTimeMillis()) {
        class Ready : Event()
        class Reset : Event()
        class ImageTypeSelected(val index: Int, val type: Type) : Event()
        class ImageSelected(val index: Int) : Event()
    }
}
