package applink.policy

import android.net.Uri

/**
 * Rewrites one kind of web link into the app's own link. AppLinkConverter asks each policy
 * whether it matches and converts with the first that does.
 */
interface AppLinkPolicy {
    fun matches(uri: Uri): Boolean

    fun convert(uri: Uri): Uri
}
