package kr.co.dralero.valrazo.domain.di

import javax.inject.Qualifier

/** Qualifies the String binding of the web site's base URL (WebLinkFactory's metadata names it). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ValrazoWebDomain
