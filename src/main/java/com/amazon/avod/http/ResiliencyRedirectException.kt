/*
 * A request build exception subtype that carries only a message.
 */
package com.amazon.avod.http

class ResiliencyRedirectException(message: String) : RequestBuildException(message)
