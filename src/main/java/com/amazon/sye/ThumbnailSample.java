/*
 * Wraps a native thumbnail sample and reads its size, codec, MIME type, server time, reference
 * status and data through JNI calls on nativePtr. The caller passes the handle in and the wrapper
 * owns it. delete() frees it at most once, and finalize calls delete().
 */
package com.amazon.sye;

public class ThumbnailSample {
    public ThumbnailData GetData() {
        syendk_WrapperJNI.ThumbnailSample_GetData(this.nativePtr, this);
        return new ThumbnailData();
    }

    public int GetHeight() {
        return syendk_WrapperJNI.ThumbnailSample_GetHeight(this.nativePtr, this);
    }

    public ImageFormat GetImageCodec() {
        // The native side returns the codec as an int, which must equal the code of some
        // ImageFormat constant.
        int value = syendk_WrapperJNI.ThumbnailSample_GetImageCodec(this.nativePtr, this);
        ImageFormat[] formats = ImageFormat.class.getEnumConstants();
        // Try the constant at that ordinal first, then search all constants
        if (value < formats.length && value >= 0) {
            // This is the fast path: if the constant at index value has that code, as with value 2
            // and a formats[2] whose code is 2, no scan is needed.
            ImageFormat format = formats[value];
            if (format.code == value) {
                return format;
            }
        }
        // Fallback scan for codes that do not match their position in the constant list.
        for (ImageFormat format : formats) {
            if (format.code == value) {
                return format;
            }
        }
        // No constant has this code, so an unknown native value fails with an exception rather
        // than returning null.
        throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", ImageFormat.class, " with value ", value));
    }

    public String GetMimeType() {
        return syendk_WrapperJNI.ThumbnailSample_GetMimeType(this.nativePtr, this);
    }

    public ThumbnailReference GetReference() {
        // A 0 handle means there is no reference and gives null.
        long ptr = syendk_WrapperJNI.ThumbnailSample_GetReference(this.nativePtr, this);
        return ((ptr == 0) ? null : new ThumbnailReference());
    }

    public ThumbnailReference GetReferenceContext() {
        long ptr = syendk_WrapperJNI.ThumbnailSample_GetReferenceContext(this.nativePtr, this);
        return ((ptr == 0) ? null : new ThumbnailReference());
    }

    public long GetUtcServerTimeMillis() {
        return syendk_WrapperJNI.ThumbnailSample_GetUtcServerTimeMillis(this.nativePtr, this);
    }

    public int GetWidth() {
        return syendk_WrapperJNI.ThumbnailSample_GetWidth(this.nativePtr, this);
    }

    public boolean IsReference() {
        return syendk_WrapperJNI.ThumbnailSample_IsReference(this.nativePtr, this);
    }

    public void copyToByteArray(byte[] byteArray) {
        syendk_WrapperJNI.ThumbnailSample_copyToByteArray(this.nativePtr, this, byteArray);
    }

    public transient boolean owned = true;
    public transient long nativePtr;

    public ThumbnailSample(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public synchronized void delete() {
        // owned is cleared before the native delete and the handle is zeroed after it, so repeat
        // calls do nothing.
        if (nativePtr != 0) {
            if (owned) {
                owned = false;
                syendk_WrapperJNI.delete_ThumbnailSample(nativePtr);
            }
            nativePtr = 0;
        }
    }

    @Override
    public final void finalize() {
        delete();
    }

    public long getDataLength() {
        // The result is a long, so a length beyond the int range still fits.
        return syendk_WrapperJNI.ThumbnailSample_getDataLength(this.nativePtr, this);
    }
};
