package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.framework.memory.DirectBuffer;

import java.nio.ByteBuffer;
import java.util.Collection;

public interface Mp4FragmentParser {

    /**
     * Parse the data provided in a byte array as an mp4 media segment and return a valid Fragment.
     * @return A valid Fragment object
     * @throws ContentException if the data is not a valid or supported Mp4
     */
    Fragment parse(byte[] byteBuffer, int offset, int length, boolean containsElstSeekSamples, DirectBuffer backBuffer) throws ContentException;

    /**
     * Parse the data provided in a ByteBuffer as in mp4 media segment and return a valid Fragment.
     * @return A valid Fragment object
     * @throws ContentException if the data is not a valid or supported Mp4
     */
    Fragment parse(ByteBuffer byteBuffer, boolean throwIfContainsRetry) throws ContentException;

    /**
     * Validate that the byte buffer is valid mp4 media segment
     * @throws ContentException containing the validation failure if the bytes are not valid mp4 data
     */
    boolean validate(ByteBuffer buffer, boolean removeRetryStatus) throws ContentException;

    /**
     * Array form with an explicit window; the back buffer serves the same role as in the array
     * parse.
     */
    boolean validate(byte[] buffer, int offset, int length, boolean removeRetryStatus, boolean verifyFragmentSizeFromMoof, DirectBuffer backBuffer) throws ContentException;

    /**
     * Releases the internal resources held by this Mp4FragmentParser.
     */
    void release();

    void addEventMessageListener(EventMessageListener listener);

    void removeEventMessageListener(EventMessageListener listener);

    interface EventMessageListener {
        void onEventMessage(Collection<EventMessage> eventMessages);
    }
}
