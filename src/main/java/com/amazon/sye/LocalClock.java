/*
 * Reads a microsecond time from native code and holds no native object.
 */
package com.amazon.sye;

public class LocalClock
{
	public long GetTimeMicros()
	{
		return syendk_WrapperJNI.LocalClock_GetTimeMicros(0L, this);
	}

	public synchronized void delete()
	{
	}

	@Override
	public final void finalize()
	{
		delete();
	}

}
