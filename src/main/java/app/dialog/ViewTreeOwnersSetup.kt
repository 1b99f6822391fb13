/*
 * Gives a Compose view the lifecycle, saved-state and view-model owners that composition looks up
 * in the view tree, taking each one from the activity's decor view.
 */
package app.dialog

import android.app.Activity
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kr.co.dralero.valrazo.presentation.R

// Copies the activity's view tree owners onto this view; without an owner the activity itself is stored as the tag.
internal fun AbstractComposeView.setViewTreeOwners(activity: Activity) {
    // All three lookups start at the decor view, the root of the activity window.
    val lifecycleOwner = activity.window.decorView.findViewTreeLifecycleOwner()
    val savedStateRegistryOwner =
        activity.window.decorView.findViewTreeSavedStateRegistryOwner()
    val viewModelStoreOwner =
        activity.window.decorView.findViewTreeViewModelStoreOwner()
    // With no owner found, the raw tag is written under the same id the setter uses, so a later
    // lookup by that id finds the activity instead of nothing.
    if (lifecycleOwner == null) {
        this.setTag(R.id.view_tree_lifecycle_owner, activity)
    } else {
        this.setViewTreeLifecycleOwner(lifecycleOwner)
    }
    // Each owner is resolved independently, so one may come from the tree while another falls back
    // to the activity.
    if (savedStateRegistryOwner == null) {
        this.setTag(R.id.view_tree_saved_state_registry_owner, activity)
    } else {
        this.setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
    }
    if (viewModelStoreOwner == null) {
        this.setTag(R.id.view_tree_view_model_store_owner, activity)
    } else {
        this.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
    }
}
