package kr.co.dralero.valrazo.data.lorlezo.model

import android.os.Parcelable

/**
 * A LorleZo collection tab (all, theme or editor): its index, its name and the type name that the
 * content requests carry.
 */
abstract class LorleZoCollection : Parcelable {
    abstract fun getIndex(): Int

    abstract fun getName(): String

    abstract fun typeName(): String
}
