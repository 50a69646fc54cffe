/*
 * Wraps an owned native notification record that holds a message type, data text and a local time
 * in microseconds, each read and written through native calls. delete frees the record once, and
 * finalize calls delete.
 */
package com.amazon.sye;

public class NotificationMessage
{
	public transient boolean owned;
	public transient long nativePtr;

	public NotificationMessage(long nativePtr_)
	{
		owned = true;
		nativePtr = nativePtr_;
	}

	public synchronized void delete()
	{
		// Works on a local copy and then zeroes the field, so repeated calls make no native call.
		long tmpPtr = nativePtr;

		if (tmpPtr != 0L) {
			if (owned) {
				owned = false;
				syendk_WrapperJNI.delete_NotificationMessage(tmpPtr);
			}
			nativePtr = 0L;
		}
	}

	@Override
	public final void finalize()
	{
		delete();
	}

	public String getData()
	{
		return syendk_WrapperJNI.NotificationMessage_data_get(nativePtr, this);
	}

	public long getLocalTimeMicros()
	{
		return syendk_WrapperJNI.NotificationMessage_localTimeMicros_get(nativePtr, this);
	}

	public String getMessageType()
	{
		return syendk_WrapperJNI.NotificationMessage_messageType_get(nativePtr, this);
	}

	public void setData(String __arg__)
	{
		syendk_WrapperJNI.NotificationMessage_data_set(nativePtr, this, __arg__);
	}

	public void setLocalTimeMicros(long __arg__)
	{
		syendk_WrapperJNI.NotificationMessage_localTimeMicros_set(nativePtr, this, __arg__);
	}

	public void setMessageType(String __arg__)
	{
		syendk_WrapperJNI.NotificationMessage_messageType_set(nativePtr, this, __arg__);
	}

	public NotificationMessage()
	{
		// Allocates a native record that this wrapper owns.
		this(syendk_WrapperJNI.new_NotificationMessage());
	}

}
