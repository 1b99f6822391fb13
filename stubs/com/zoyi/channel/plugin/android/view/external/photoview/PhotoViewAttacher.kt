/* Stand-in for the PhotoView library's attacher that the support-chat plug-in bundles (not in the tree; not served by a registry here): the tap listener its photo view reports to. */
package com.zoyi.channel.plugin.android.view.external.photoview

import android.view.View

class PhotoViewAttacher {
    interface OnPhotoTapListener {
        /** A tap on the photo at [x], [y], fractions of the view's width and height. */
        fun onPhotoTap(view: View, x: Float, y: Float)
    }
}
