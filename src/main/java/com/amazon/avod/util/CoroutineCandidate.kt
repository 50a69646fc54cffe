package com.amazon.avod.util

/**
 * Annotation which marks code as a candidate for implementation using Kotlin Coroutines.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CoroutineCandidate
