package com.amazon.sye;

/**
 * Marks a thumbnail sample that refers to another one (ThumbnailSample.GetReference()).
 */
public class ThumbnailReference {
}
