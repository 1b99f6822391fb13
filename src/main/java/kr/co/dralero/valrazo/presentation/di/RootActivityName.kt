package kr.co.dralero.valrazo.presentation.di

import javax.inject.Qualifier

/** Class name of the activity at the root of the app's task. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RootActivityName
