package com.amazon.digitalmusicplayback.internal;

import com.amazon.digitalmusicplayback.PlayerLogLevel;

/**
 * Receives notice whenever the logging level setting changes.
 */
public abstract class LoggingSettingsListener {
	/**
	 * Called when logging settings change.
	 */
	public abstract void loggingLevelChanged(PlayerLogLevel newLevel);
}
