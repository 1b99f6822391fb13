package app.braze2

import kr.co.dralero.valrazo.application.ValraZo

/** A piece of start-up work that ValraZo runs first in its onCreate, once for each bound policy. */
interface AppCreatePolicy {
    fun create(valraZo: ValraZo)
}
