/*
 * Reporting component data for the SkipCard component, carrying the card's kind.
 */
package com.amazon.video.sdk.player.reporting.interfacebody

data class SkipCardComponent(val cardType: SkipCardType) :
    InterfaceComponentData(InterfaceBody.Component.SkipCard)
