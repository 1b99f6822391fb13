/*
 * Shows the product-detail favorite button and adds or removes the current product from favorite
 * folders. A click reads the activity-shared ProductDetail: a product already marked favorite is
 * deleted through ProductFavoriteViewModel, and any other product opens a folder popup, where
 * choosing a folder inserts it. The popup loads folders through a fragment-scoped
 * FavoriteProductFolderNodeListViewModel and sets a flag, and the folders observer opens the popup
 * only while that flag is set. Results come back as Resource values, which update the shared
 * product's flag, the button state, toasts and Braze tracking.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductActionBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel.FavoriteProductFolderNodeListViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductFavoriteViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.dralero.valrazo.presentation.util.showToast
import kr.co.dralero.valrazo.presentation.util.showToastMessage
import app.popup.AddFolderDialog
import app.popup.FolderListDialog
import app.category.model2.FolderInfo
import app.screen.MviBaseViewModel
import app.screen.Resource
import favorite.FavoriteProductFolder
import productdetail.model.Product
import productdetail.model.ProductDetail
import javax.inject.Inject

@AndroidEntryPoint
class ProductActionFragment : Hilt_ProductActionFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductActionBinding
        private set

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Scoped to the activity, so the detail is shared with the host; click and result handlers
     * always read its current value rather than a copy.
     */
    private val detailViewModel: ProductDetailViewModel by activityViewModels()
    /**
     * The owner is this fragment, so these view models outlive view recreation but not the
     * fragment itself.
     */
    private val folderViewModel: ProductFavoriteViewModel by viewModels(
        ownerProducer = { this },
    )
    private val favoriteViewModel: FavoriteProductFolderNodeListViewModel by viewModels(
        ownerProducer = { this },
    )

    /**
     * Created on the first popup request and then reused, so its items and selection handler carry
     * over between openings.
     */
    private lateinit var favoriteFolderPopup: FolderListDialog

    /**
     * Set by the popup's show when it starts a folder load and cleared by showFolderPopup, so only
     * that load opens the popup.
     */
    private var folderPopupRequested = false

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun observeViewModel() {
        detailViewModel.productDetail.observe(viewLifecycleOwner, ::applyDetail)
        folderViewModel.favoriteState.observe(viewLifecycleOwner, ::handleFavoriteChange)
        folderViewModel.errorState.observe(viewLifecycleOwner, ::handleNetworkError)
        favoriteViewModel.errorState.observe(viewLifecycleOwner, ::handleNetworkError)
        favoriteViewModel.folders.observe(viewLifecycleOwner, ::showFolderPopup)
    }

    /**
     * Chooses by the cached isFavorite flag: true removes at once, false only opens the popup, and
     * the insert waits for a folder choice.
     */
    private fun onFavoriteToggle(detailData: ProductDetail) = with(detailData) {
        if (product.isFavorite) {
            folderViewModel.deleteFavorite(product.id)

            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "event_name_hint" to "product_remove_from_favorites",
                    "ui_name" to "favorite_remove_btn",
                    "item_id" to product.encryptedProductId,
                ),
            )
        }
        else {
            showFavoriteFolderPopup(product.id)

            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "favorite_btn",
                    "item_id" to product.encryptedProductId,
                ),
            )
        }
    }

    private fun bindClickListeners() {
        binding.btnFavorite.setOnClickListener(::onFavoriteClick)

    }

    private fun onFavoriteClick(view: View) {
        // Before the detail has loaded the value is null and the click does nothing.
        detailViewModel.productDetail.value?.let(::onFavoriteToggle)
    }

    private fun applyDetail(value: ProductDetail) {
        setFavoriteSelected(value)
    }

    private fun handleFavoriteChange(value: Resource<Boolean>) {
        // A result is applied only when the Resource yields content and a detail is loaded;
        // otherwise it is dropped.
        value.getContentIfNotHandled()?.let { isFavorite ->
            detailViewModel.productDetail.value?.product?.let { product ->
                updateFavorite(product, isFavorite)
            }
        }
    }

    private fun handleNetworkError(value: Resource<*>) {
        // Only a GenericError opens the failure dialog; any other content is ignored.
        if (value.getContentIfNotHandled() is MviBaseViewModel.GenericError) {
            requireContext().showDataReceiveFailDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the binding gets the detail view model and lifecycle owner
        // for its layout expressions.
        binding = FragmentProductActionBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = detailViewModel

            setupComposeContent(composeView)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached after the view exists, because both use binding and
        // viewLifecycleOwner.
        bindClickListeners()
        observeViewModel()
    }

    private fun setFavoriteSelected(detailData: ProductDetail) {
        // Re-run on every detail emission, so the button tracks the loaded flag.
        binding.btnFavorite.isSelected = detailData.product.isFavorite
    }

    private fun updateFavorite(product: Product, isFavorite: Boolean) {
        // The shared detail's product is updated in place because onFavoriteToggle reads
        // product.isFavorite to choose between removing and opening the folder popup. Without
        // this, the next click would repeat the previous action.
        product.isFavorite = isFavorite

        // The category id goes to Braze as null when no primary category exists, and its name as
        // an empty string.
        if (isFavorite) {
            requireContext().showToast(R.string.add_product_favorite)
            myBraze.trackProductFavorite(
                requireContext(),
                product.id,
                product.name,
                product.brand.id,
                product.brand.name,
                product.categoryName,
                product.primaryCategory?.idValue,
                product.primaryCategory?.nameValue ?: "",
            )
        }
        else {
            requireContext().showToastMessage("즐겨찾기를 취소했어요")
        }

        // Set here as well as in applyDetail because the detail LiveData is not re-emitted after
        // the in-place change.
        binding.btnFavorite.isSelected = isFavorite
    }

    //region Compose
    private fun setupComposeContent(composeView: ComposeView) = with(composeView) {
        // The composition is disposed with the view tree's lifecycle, so it does not outlive the
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            MaterialTheme {
                // Folders are read from the LiveData's value when composed, so an empty list is
                // shown until a load has finished.
                MyBottomSheetScaffold(
                    modifier = Modifier.fillMaxSize(),
                    sheetContent = {
                        FavoriteProductFolderList(
                            folders = favoriteViewModel.folders.value ?: emptyList(),
                            onFolderSelected = { /* no-op */ },
                            canShowAllFolderItem = false,
                            showCreateFolderButton = true,
                            onClickCreate = {

                            },
                        )
                    }
                )

                // The indicator shows only when loadingState holds true; null or false hides it.
                if (folderViewModel.loadingState.value == true) {
                    ValrazoLoadingIndicatorPopup(
                        onTimeout = {
                            /* no-op */
                        }
                    )
                }
            }
        }
    }
    //endregion

    //region FolderPopup

    private fun setFavoriteFolderPopup() {
        favoriteFolderPopup = FavoriteFolderPopup(requireContext())
    }

    private fun setFolderSelectionListener(productId: Int) {
        // Each call replaces the handler with one bound to this productId, so a reused popup
        // always inserts the product that opened it last; the outcome arrives through
        // favoriteState.
        favoriteFolderPopup.setFolderSelectedHandler { _, _, folder ->
            favoriteFolderPopup.dismiss()

            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.PRODUCT_ADD_TO_FAVORITES,
                bundleOf(
                    "ui_name" to "product_favorites_folder_list_popup_folder_item",
                    "item_id" to productId,
                ),
            )

            folderViewModel.insertFavorite(folder.folderId, productId)
        }
    }

    private fun prepareFolderPopup(productId: Int) {
        // Creates the popup only once; later calls just rebind the selection handler.
        if (!::favoriteFolderPopup.isInitialized) setFavoriteFolderPopup()

        setFolderSelectionListener(productId)
    }

    private fun showFavoriteFolderPopup(productId: Int) {
        prepareFolderPopup(productId)
        favoriteFolderPopup.show()
    }

    private fun showFolderPopup(folders: List<FolderInfo>) {
        // Only a load requested by the popup opens it; a cached list redelivered to a new view is
        // ignored.
        if (!folderPopupRequested) return
        folderPopupRequested = false
        // The flag is already cleared, so if the detail is gone the loaded folders are dropped and
        // no popup appears.
        detailViewModel.productDetail.value?.product?.id?.let { productId ->
            prepareFolderPopup(productId)
            // Setting items gives the popup its folders before the second show call.
            favoriteFolderPopup.setItems(folders)
            favoriteFolderPopup.show()
        }
    }

    private inner class FavoriteFolderPopup(context: Context) : AddFolderDialog(context) {
        override fun onNameEntered(name: String) {
            // The user id is set before creating a folder, as show does before loading.
            favoriteViewModel.initUserId()
            // When the new folder arrives, it is put at the top and passed to the selection
            // handler at position 0, so creating a folder also adds the product to it.
            favoriteViewModel.createFavoriteProductFolder(name).observe(viewLifecycleOwner) { folder ->
                val folderInfo = FolderInfo(folder.folderId, name, 0, R.drawable.folder_icon_favorite_product_folder)
                dismiss()
                addFolderAtTop(folderInfo)
                hideInput()
                onFolderSelected?.invoke(this, 0, folderInfo)
            }

            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "event_name_hint" to "product_favorites_folder_add",
                    "ui_name" to "product_favorites_folder_list_popup_confirm_btn",
                ),
            )
        }

        /**
         * Shows the popup either way; when no adapter exists yet it also starts a folder load, and
         * showFolderPopup then fills and shows it again.
         */
        override fun show() {
            // Folders are loaded only when the popup has none yet
            if (adapter == null) {
                favoriteViewModel.initUserId()
                folderPopupRequested = true
                favoriteViewModel.loadFolderNodes()
            }
            super.show()
        }

        override fun showInput() {
            super.showInput()

            // Logged after the input is shown, so each tap on the new-folder button is recorded.
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to "product_favorites_folder_list_popup_new_folder_btn"),
            )
        }
    }
    //endregion
}
