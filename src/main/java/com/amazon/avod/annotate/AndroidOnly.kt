package com.amazon.avod.annotate

import com.amazon.avod.annotate.util.AndroidOnlyReason

/**
 * Code is only supported on Android, and will not be translated into iOS
 * in the universal framework.
 *
 * While code will compile for iOS and is present in the universal
 * framework, the code block doesn't actually work in iOS.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class AndroidOnly(
		val androidOnlyReason: AndroidOnlyReason
)
