/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.amazon.avod.media.drm;

public final class MediaDrmSessionApiHelper3 {
}
