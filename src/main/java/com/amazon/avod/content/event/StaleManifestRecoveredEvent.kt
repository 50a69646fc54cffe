/*
 * Carries no data; receivers act only on the fact that it was sent.
 */
package com.amazon.avod.content.event

class StaleManifestRecoveredEvent
