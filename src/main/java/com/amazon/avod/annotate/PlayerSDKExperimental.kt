package com.amazon.avod.annotate

/**
 * Denotes an experimental API that is subject to change.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class PlayerSDKExperimental
