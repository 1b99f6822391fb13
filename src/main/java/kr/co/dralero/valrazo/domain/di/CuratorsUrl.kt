package kr.co.dralero.valrazo.domain.di

import javax.inject.Qualifier

/** Qualifies the String binding of a curators page URL (the deep-link policies' injectors' metadata name it). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CuratorsUrl
