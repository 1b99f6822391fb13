package kr.co.dralero.valrazo.presentation.shopping.view

public interface DeepLinkListener {
    /**
     * An omitted position is null. (Kotlin interface with the default its decompiled helper applied.)
     */
    fun onDeepLink(subTabPosition: Int? = null)
}
