package kr.co.dralero.valrazo.data.user

import app.db.entity.UserEntity

/**
 * Folds the user's skin conditions into one filter value, one of UserEntity's flags each; none set
 * gives flagNone.
 */
object Bitmask {
    fun combine(first: Boolean, second: Boolean, third: Boolean): Int {
        var mask = UserEntity.flagNone
        if (first) mask = mask or UserEntity.flagOne
        if (second) mask = mask or UserEntity.flagTwo
        if (third) mask = mask or UserEntity.flagFour
        return mask
    }
}
