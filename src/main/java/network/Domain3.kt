package network

import javax.inject.Qualifier

/** Marks the third backend domain: its base URL and the Retrofit built on it. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Domain3
