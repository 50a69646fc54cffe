/*
 * Reports a Notification component whose description text may be null.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class NotificationComponent(
  val description: String?
): InterfaceComponentData(InterfaceBody.Component.Notification)
