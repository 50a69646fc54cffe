package com.amazon.avod.qos.reporter;

import javax.annotation.Nullable;

/**
 * Describes a notification shown in the player, for interface events.
 */
public interface NotificationDescription {
    /**
     * @return the text the notification shows, as reported.
     */
    @Nullable
    String getText();
}
