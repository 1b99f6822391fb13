package app.navigation

import android.content.Context
import android.content.Intent

/** Opens the favourite brands screen (FavoriteBrandActivity.BrandIntentFactory); fromSearch picks its title. */
interface CreateFavoriteBrandIntent {
    fun createIntent(context: Context, fromSearch: Boolean = false): Intent
}
