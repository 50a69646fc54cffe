/*
 * Lists fifteen fixed event names as enum constants; name() returns each identifier exactly, e.g.
 * "ReadyToWatch".
 */
package com.amazon.avod.qos.metadata;

public enum QOSEventName {
    ReadyToWatch,
    AmountStreamed,
    Error,
    StartPlayback,
    StopPlayback,
    Buffering,
    DRMLicense,
    WhisperCache,
    CDNSwitch,
    Application,
    DownloadEvent,
    PlayerSdkDownloadEvent,
    Information,
    BookmarkStartTime,
    BookmarkStopTime
}
