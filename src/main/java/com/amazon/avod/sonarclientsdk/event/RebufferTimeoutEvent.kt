/*
 * Marks a rebuffer timeout as a sonar event with no data or time.
 */
package com.amazon.avod.sonarclientsdk.event

class RebufferTimeoutEvent :
    SonarEvent(com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.RebufferTimout)
