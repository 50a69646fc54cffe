/*
 * Re-exports two types from other packages under names in this package.
 */
package com.amazon.video.sdk

typealias PlayerDLog = com.amazon.avod.util.PlayerDLog
typealias Weblab = com.amazon.video.sdk.stubs.Weblab
