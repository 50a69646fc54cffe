/*
 * Single-method listener that receives a property as a string key and value.
 */
package com.amazon.avod.media.playback.mpb

interface PropertyChangedCallback {
  fun onPropertyChanged(key: String, value: String)
}
