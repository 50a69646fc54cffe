/*
 * Marks the player being created as a sonar event with no data.
 */
package com.amazon.avod.sonarclientsdk.event

class PlayerCreatedEvent :
    SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.PlayerCreated)
