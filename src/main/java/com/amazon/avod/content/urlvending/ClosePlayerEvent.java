package com.amazon.avod.content.urlvending;

/**
 * A flag indicating that the player(request initiator) needs to be closed.
 */
public class ClosePlayerEvent {
}
