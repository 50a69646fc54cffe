/*
 * Declares a file-private log tag constant, usable only within this file.
 */
package com.amazon.music.activity.views.artistdetail

private const val TAG = "ArtistDetailBaseView"
