package com.amazon.avod.playback.session.iva.simid;

/**
 * SIMID is the API specification for interaction between an IVA ad creative and the player.
 * Message namespaces differ depending on its participants, so this interface
 * categorizes the API layer.
 */
public interface SimidApi {
}
