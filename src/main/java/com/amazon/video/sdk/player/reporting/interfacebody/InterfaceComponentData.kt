/*
 * Base type for component data; it holds only the Component tag, which each subclass fixes in its
 * super call.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

open class InterfaceComponentData(
  open val type: InterfaceBody.Component
) {
  companion object {
    /**
     * Builds a bare instance that carries a tag and no extra fields.
     */
    fun create(
      type: InterfaceBody.Component
    ): InterfaceComponentData = InterfaceComponentData(type)
  }
}
