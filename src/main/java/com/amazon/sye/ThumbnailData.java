package com.amazon.sye;

/**
 * Thumbnail payload handed out by ThumbnailSample.GetData(); not connected to native memory.
 */
public class ThumbnailData {
}
