/*
 * Holds a non-negative duration as one count of nanoseconds and builds it from stopwatches,
 * timescale ticks, clock fields or single units. Every constructor funnels into the nanosecond
 * constructor, which rejects negative counts. Static helpers combine spans into new instances, and
 * accessors turn the count back into whole units by integer division, which truncates. Ordering,
 * equality and hashing use only the nanosecond count, and toString renders it as clock fields
 * built by the private modulo helpers.
 */
package com.amazon.avod.media;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.primitives.Longs;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** 
 * This Immutable class represents the time amount between two points in a time. 
 * Nano Second precision used.
 */
public final class TimeSpan implements Comparable< TimeSpan > {
	// ********************************************************************************************
	// Factory Methods
	// ********************************************************************************************
	
	public TimeSpan( final Stopwatch watch ) {
		this( watch.elapsed( TimeUnit.NANOSECONDS ) );
	}

	public TimeSpan( final long timeInNanoseconds ) {
		// Every other constructor chains to this one, so this check is the single place where
		// negative input raises IllegalArgumentException.
		Preconditions.checkArgument(timeInNanoseconds >= 0, "Cannot construct negative TimeSpan!");
		mTimeNanoSeconds = timeInNanoseconds;
	}

	public TimeSpan( final long timeValue, final long timeScale ) {
		// timeScale:  Samples per second. (e.g. Video = 30k;   Audio = sample rate)
		// timeValue:  The duration in timescale units.  (e.g. Video Frame duration;  Audio Samples per Packet.
		//
		// Formula for Seconds is:   timeValue / timeScale
		//		i.e. Typical frame for video has duration of (1/ 30) seconds
		this( nanosecondsFromTimeScale( timeValue, timeScale ) );
	}

	/**
	 * Each field is scaled to nanoseconds and summed, so fields need not be normalised: (0, 0, 90,
	 * 0, 0) gives the same span as (0, 1, 30, 0, 0). A negative field passes as long as the total
	 * stays non-negative.
	 */
	public TimeSpan( final long hours, final long minutes, final long seconds, final long milliseconds, final long microseconds ) {
		// note: 60 billion nanoseconds in a minute, 3.6 trillion in an hour
		this( hours * 3600000000000L + minutes * 60000000000L + seconds * 1000000000 + milliseconds * 1000000 + microseconds * 1000 );
	}

	public TimeSpan( final TimeSpan timespan ) {
		this( timespan.mTimeNanoSeconds );
	}

	public static long nanosecondsFromTimeScale( final long timeValue, final long timeScale ) {
		Preconditions.checkArgument(timeScale > 0, "timeScale should be bigger than 0");
		// The division happens in double before scaling, and the cast truncates. For example, 1001
		// ticks at timescale 30000 is about 0.0333667 s, which becomes 33,366,666 ns.
		return ( long ) ( ( ( ( double ) timeValue ) / timeScale ) * SECONDS_TO_NANO_FACTOR );
	}

	public static TimeSpan add( final TimeSpan lhs, final TimeSpan rhs ) {
		return new TimeSpan( lhs.mTimeNanoSeconds + rhs.mTimeNanoSeconds );
	}

	public static TimeSpan difference( final TimeSpan lhs, final TimeSpan rhs ) {
		// Taking the absolute value keeps the result non-negative whatever the argument order, so
		// difference(a, b) equals difference(b, a).
		return new TimeSpan( Math.abs( lhs.mTimeNanoSeconds - rhs.mTimeNanoSeconds ) );
	}

	public static TimeSpan fromHours( final long hours ) {
		return new TimeSpan( hours, 0 , 0, 0, 0 );
	}

	public static final TimeSpan fromMicroseconds( final long microseconds ) {
		return new TimeSpan( 0, 0, 0, 0, microseconds );
	}

	public static final TimeSpan fromMilliseconds( final long ms ) {
		return new TimeSpan( 0, 0, 0, ms, 0 );
	}

	public static TimeSpan fromMinutes( final long minutes ) {
		return new TimeSpan( 0, minutes , 0, 0, 0 );
	}

	public static TimeSpan fromSeconds( final double seconds ) {
		// Anything finer than a microsecond is dropped, so 1.5e-7 seconds gives a zero span.
		// Negative seconds fail in the constructor.
		final long microseconds = ( long ) ( seconds * 1e6 );
		return new TimeSpan( 0, 0, 0, 0, microseconds );
	}

	public static TimeSpan max( final TimeSpan left, final TimeSpan right ) {
		// When the two spans are equal, left is returned.
		if ( left.compareTo( right ) < 0 ) {
			return right;
		}
		return left;
	}

	public static TimeSpan min( final TimeSpan left, final TimeSpan right ) {
		// When the two spans are equal, right is returned.
		if ( left.compareTo( right ) < 0 ) {
			return left;
		}
		return right;
	}

	//Returns a TimeSpan that represents the current time
	public static TimeSpan now() {
		// The epoch clock has only millisecond precision, so the sub-millisecond digits of the
		// result are always zero.
		return TimeSpan.fromMilliseconds( System.currentTimeMillis() );
	}

	// ********************************************************************************************
	// Accessor Methods
	// ********************************************************************************************

	@Override
	public boolean equals( final Object obj ) {
		return ( obj instanceof TimeSpan ) && ( ( TimeSpan )obj ).mTimeNanoSeconds == mTimeNanoSeconds;
	}

	public int getTotalHours() {
		// Built from whole minutes, which in turn come from whole seconds, so each level truncates
		// before the next division.
		return getTotalMinutes() / 60;
	}

	public long getTotalMicroseconds() {
		return mTimeNanoSeconds / 1000;
	}

	public long getTotalMilliseconds() {
		return mTimeNanoSeconds / 1000000;
	}

	public int getTotalMinutes() {
		return getTotalSeconds() / 60;
	}

	public long getTotalNanoSeconds() {
		return mTimeNanoSeconds;
	}

	public int getTotalSeconds() {
		// Whole seconds are cast to int; getTotalMinutes and getTotalHours derive from this value.
		return ( int ) ( mTimeNanoSeconds / 1000000000 );
	}

	public boolean greaterThan( final TimeSpan ts ) {
		return compareTo( ts ) > 0;
	}

	public boolean greaterThanEquals( final TimeSpan ts ) {
		return compareTo( ts ) >= 0;
	}

	@Override
	public int hashCode() {
		return Longs.hashCode( mTimeNanoSeconds );
	}

	public boolean isZero() {
		return 0 == mTimeNanoSeconds;
	}

	public boolean lessThan( final TimeSpan ts ) {
		return compareTo( ts ) < 0;
	}

	public boolean lessThanEquals( final TimeSpan ts ) {
		return compareTo( ts ) <= 0;
	}

	@Override
	public String toString() {
		// For example, 3,723,456,789,000 ns formats as "01:02:03.456(789)": 3723 whole seconds
		// give the hour, minute and second fields, and the remainder gives 456 ms and 789 µs.
		return String.format( Locale.US, "%02d:%02d:%02d.%03d(%03d)",
				getHours(), getMinutes(), getSeconds(), getMilliseconds(), getMicroseconds() );
	}

	public String toString(final TimeUnit timeUnit) {
		switch (timeUnit) {
		case HOURS:
			return String.format(Locale.US, "%02d", getHours());
		case MINUTES:
			return String.format(Locale.US, "%02d:%02d", getHours(), getMinutes());
		case SECONDS:
			return String.format(Locale.US, "%02d:%02d:%02d", getHours(), getMinutes(), getSeconds());
		case MILLISECONDS:
			return String.format(Locale.US, "%02d:%02d:%02d.%03d", getHours(), getMinutes(), getSeconds(), getMilliseconds());
		// Microseconds, nanoseconds and days fall through to the full format of toString().
		default:
			// nothing to do
		}
		return toString();
	}

	// ********************************************************************************************
	// Properties
	// ********************************************************************************************

	private static final long MICRO_TO_NANO_FACTOR = 1000L;
	private static final long MILLIS_TO_NANO_FACTOR = MICRO_TO_NANO_FACTOR * MICRO_TO_NANO_FACTOR;
	private static final long SECONDS_TO_NANO_FACTOR = MILLIS_TO_NANO_FACTOR * MICRO_TO_NANO_FACTOR;

	private final long mTimeNanoSeconds;
	/**
	 * Expressed as Integer.MAX_VALUE seconds, so getTotalSeconds on this value still fits in an
	 * int.
	 */
	public static final TimeSpan MAX_VALUE = new TimeSpan( 0, 0, Integer.MAX_VALUE, 0, 0 );
	public static final TimeSpan ZERO = new TimeSpan( 0, 0, 0, 0, 0 );

	// ********************************************************************************************
	// Comparison and Private Methods
	// ********************************************************************************************

	@Override
	public int compareTo( final TimeSpan that ) {
		final long diff = this.mTimeNanoSeconds - that.mTimeNanoSeconds;
		// Only the sign of the difference is kept, which maps any gap to -1, 0 or 1.
		if ( diff < 0 ) {
			return -1;
		}
		if ( diff > 0 ) {
			return 1;
		}
		return 0;
	}

	private int getHours() {
		return getTotalHours() % 60;
	}

	private long getMicroseconds() {
		// Gives the three digits below the millisecond, which toString shows in parentheses.
		return getTotalMicroseconds() % 1000;
	}

	private long getMilliseconds() {
		return getTotalMilliseconds() % 1000;
	}

	private int getMinutes() {
		return getTotalMinutes() % 60;
	}

	private int getSeconds() {
		return getTotalSeconds() % 60;
	}	
}
