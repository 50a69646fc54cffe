/*
 * File-private fallback values: a default language code and stream index zero.
 */
package com.amazon.video.sdk.stream

private const val DEFAULT_LANGUAGE_CODE = "default"
private const val DEFAULT_STREAM_INDEX = 0
