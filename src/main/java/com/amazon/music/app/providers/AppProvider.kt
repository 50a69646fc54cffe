/*
 * Empty open base type that lets the unrelated providers share one registry map.
 */
package com.amazon.music.app.providers

open class AppProvider {

}
