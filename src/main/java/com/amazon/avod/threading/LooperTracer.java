package com.amazon.avod.threading;

import android.app.Application;
import android.os.Looper;
import android.util.Printer;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This hooks into the {@link Looper} on given {@link Thread} to intercept the
 * dispatching of asynchronous messages. This allows all of these messages to be automatically traced.
 *
 * Creating an instance of this class enables tracing when the given trace level is enabled.
 * Use the static method {@link LooperTracer#disableTracing(Looper)} to disable message tracing.
 */
public class LooperTracer {
    /**
     * Used when a message does not match PATTERN, so every dispatch is still traced under one
     * shared name.
     */
    static final String DEFAULT_TRACE_NAME = "Looper:dispatchMessage";
    private static final String BEGIN_TRACE_STARTING_STRING = ">";
    private static final String END_TRACE_STARTING_STRING = "<";
    private static final String SERVICE_DISPATCHER_STRING = "ServiceDispatcher";

    /**
     * A regex to look for a {@link Handler} and {@link Runnable} (including class) in a match group.
     * See matchers on the two examples below:
     * 1) >>>>> Dispatching to Handler (android.os.Handler) {43524<--hex} <match-one>: 0{$optional;this-is-the-what-field}
     * 2) >>>>> Dispatching to Handler (android.app.ActivityThread$H) {6<--hex} <match-two> <match-three>: 143592625
     *
     * Note: match-one is sort-of equivalent to match-two
     */
    private static final Pattern PATTERN =
            Pattern.compile(".+ (\\w+) to Handler \\((\\S+)\\) \\{\\w+\\} (\\S+)(: \\d+)?");

    /**
     * An instance of TracePrinter which implements {@link Printer} to take a {@link String} message
     * and tracing it.
     */
    final Printer mPrinter = new TracePrinter();

    /**
     * Private constructor. Use the static method with the same signature to instantiate and enable tracing.
     *
     * @param profilerLevel The {@link Profiler.TraceLevel} to use when tracing
     * @param looper The {@link Looper} to trace.
     */
    private LooperTracer(final Profiler.TraceLevel profilerLevel, final Looper looper) {
        mLevel = profilerLevel;
        if (Profiler.isTraceLevelEnabled(profilerLevel)) {
            looper.setMessageLogging(mPrinter);
        }
    }

    private Field mConnectionsField;

    // Map<String, Map<ServiceConnection, ServiceDispatcher>> in private field:
    // LoadedApk.mServices
    private Map<?, Map<?, ?>> mServices;

    private final Set<Object> mActiveConnections = new HashSet<Object>();

    private final Profiler.TraceLevel mLevel;

    /**
     * TracePrinter traces each message that is passed in and matches the dispatching pattern.
     * Example strings are:
     * >>>>>Dispatching to Handler (android.app.ActivityThread$H) {5270749<--hex} what: 0{$optional;this-is-the-what-field}
     * >>>>>Dispatching to Handler (android.app.ActivityThread$H) {6<--hex} handleReceiver: 143592625
     *
     */
    public class TracePrinter implements Printer {
        private TraceKey mTraceKeyReference = null;

        private TracePrinter() {}

        /**
         * A method to decide whether this looper dispatch trace should be recorded.  If it's a
         * {@link ProfiledRunnable}, do not bother to record it since it's already profiled elsewhere!
         * @param runnableName The runnable name
         * @return true if we should record this trace
         */
        private boolean shouldRecordTrace(final String runnableName) {
            // Runnables already wrapped in ProfiledRunnable trace themselves, so tracing them here
            // would count them twice.
            return !runnableName.startsWith(PROFILED_RUNNABLE_CLASS_NAME);
        }

        /**
         * Method to generate a name for the {@link Runnable} tracing. It appends the handler and runnable names, if given.
         * @param handlerName - the {@link Handler} dispatching to it
         * @param runnableName - the {@link Runnable} being dispatched
         * @return Generated name based on provided handler and runnable.
         */
        private String getTraceName(final String handlerName, final String runnableName) {
            // Handler messages posted without a Runnable print "null" as the third group, so only
            // the handler name is used. For example, handler "H" with runnable "null" gives "H",
            // and with "Foo" gives "H:Foo".
            return runnableName.equals("null") ? handlerName : handlerName + ":" + runnableName;
        }

        /**
         * Overrides Printer's println() method to handle profiling traces for dispatching handlers.
         * It checks to see if the input string is in the expected format and if it is, extracts from
         * Strings which it looks as the handler class and the runnable class.  It then begins a trace
         * marked by the handler and runnable names.  A matching string whose end tag is being printed
         * will end the corresponding trace.
         */
        @Override
        public void println(final String message) {
            if ((message == null) || message.isEmpty()) {
                return;
            }

            // The looper prints a ">" line before each dispatch and a "<" line after it, and these
            // two prefixes pair up the begin and end of one trace.
            final boolean recordBeginOfBlock = message.startsWith(BEGIN_TRACE_STARTING_STRING);
            final boolean recordEndOfBlock = message.startsWith(END_TRACE_STARTING_STRING);
            final String traceName;

            final Matcher matcher = PATTERN.matcher(message);
            if (matcher.matches()) {
                final String handlerName = matcher.group(2);
                final String runnableName = matcher.group(3);
                // Returning here skips both the begin and the end line of a ProfiledRunnable
                // dispatch, so mTraceKeyReference stays balanced.
                if (!shouldRecordTrace(runnableName)) {
                    return;
                }
                traceName = getTraceName(handlerName, runnableName);
            } else {
                traceName = DEFAULT_TRACE_NAME;
            }

            // When a service dispatcher message is handled, record the current connections
            // before and report the first newly added connection after.
            final boolean dispatchingService =
                    mServices != null && traceName.contains(SERVICE_DISPATCHER_STRING);

            if (recordBeginOfBlock) {
                // Only one trace may be open at a time, because the looper dispatches one message
                // at a time. A second begin without an end means a trace leaked.
                Preconditions.checkState(mTraceKeyReference == null, "Trace %s leaked", mTraceKeyReference);
                if (dispatchingService) {
                    // The snapshot of live connections has to be taken before the dispatch starts,
                    // so the end step can tell which connections are new.
                    beginServiceDispatcher();
                }
                mTraceKeyReference = Profiler.beginTrace(mLevel, traceName);
            } else if (recordEndOfBlock) {
                if (dispatchingService) {
                    final String firstLeak = endServiceDispatcher();
                    // firstLeak may be null when no new connection was found. In that case
                    // StringBuilder appends the text "null".
                    final String allTraceName =
                            new StringBuilder(traceName).append(firstLeak).toString();
                    Profiler.endTrace(mTraceKeyReference, allTraceName);
                } else {
                    Profiler.endTrace(mTraceKeyReference);
                }
                // This is cleared after every end so the next begin passes its leak check.
                mTraceKeyReference = null;
            }
        }
    }

    /**
     * Records every active connection value across all service dispatchers, using reflection. Each
     * failure is logged, which leaves the snapshot partial or empty.
     */
    private void beginServiceDispatcher() {
        mActiveConnections.clear();
        try {
            // The lock is taken on the same map object that is read here, so the map is not walked
            // while it is being changed under that lock.
            synchronized (mServices) {
                for (Map<?, ?> conns : mServices.values()) {
                    for (Object sd : conns.values()) {
                        findConnectionField(sd);
                        Map<?, ?> activeConns =
                                (Map<?, ?>) mConnectionsField.get(sd);
                        mActiveConnections.addAll(activeConns.values());
                    }
                }
            }
        } catch (final SecurityException e) {
            DLog.exceptionf(e, "beginServiceDispatcher failed");
        } catch (final NoSuchFieldException e) {
            DLog.exceptionf(e, "beginServiceDispatcher failed");
        } catch (final IllegalAccessException e) {
            DLog.exceptionf(e, "beginServiceDispatcher failed");
        } catch (final ArrayIndexOutOfBoundsException e) {
            DLog.exceptionf(e, "beginServiceDispatcher failed");
        } catch (final IllegalArgumentException e) {
            DLog.exceptionf(e, "beginServiceDispatcher failed");
        }
    }

    /**
     * Removing the printer stops tracing for every LooperTracer installed on this looper.
     */
    public static void disableTracing(final Looper looper) {
        looper.setMessageLogging(null);
    }

    /**
     * Tracing is only installed if the level is enabled at creation time. Enabling the level later
     * has no effect on this instance.
     */
    public static LooperTracer enableTracing(final Profiler.TraceLevel profilerLevel, final Looper looper) {
        return new LooperTracer(profilerLevel, looper);
    }

    /**
     * Returns the key of the first connection that is not in the snapshot from
     * beginServiceDispatcher. Returns null if there is none or if reflection fails.
     */
    private String endServiceDispatcher() {
        try {
            synchronized (mServices) {
                for (final Map<?, ?> conns : mServices.values()) {
                    for (final Object sd : conns.values()) {
                        findConnectionField(sd);
                        final Map<?, ?> activeConns =
                                (Map<?, ?>) mConnectionsField.get(sd);
                        for (final Map.Entry<?, ?> leakedCon : activeConns
                                .entrySet()) {
                            if (!mActiveConnections.contains(leakedCon
                                    .getValue())) {
                                return leakedCon.getKey().toString();
                            }
                        }
                    }
                }
            }
        } catch (final SecurityException e) {
            DLog.exceptionf(e, "endServiceDispatcher failed");
        } catch (final IllegalArgumentException e) {
            DLog.exceptionf(e, "endServiceDispatcher failed");
        } catch (final NoSuchFieldException e) {
            DLog.exceptionf(e, "endServiceDispatcher failed");
        } catch (final ArrayIndexOutOfBoundsException e) {
            DLog.exceptionf(e, "endServiceDispatcher failed");
        } catch (final IllegalAccessException e) {
            DLog.exceptionf(e, "endServiceDispatcher failed");
        }
        return null;
    }

    /**
     * Only if
     * {@code mConnectionsField} has not already been set, this will find the corresponding field
     * and make it accessible.
     */
    private void findConnectionField(final Object sd)
            throws SecurityException, NoSuchFieldException {
        // The field is looked up once, from the first dispatcher seen, and reused for all later
        // ones.
        if (mConnectionsField != null) {
            return;
        }

        mConnectionsField = sd.getClass().getDeclaredField("mActiveConnections");
        mConnectionsField.setAccessible(true);
    }

    /**
     * This has to be called for service-dispatch tracing to work. Until it succeeds, mServices
     * stays null and the service steps are skipped.
     */
    public void trackServiceDispatcher(final Application app) {
        if (!Profiler.isTraceLevelEnabled(mLevel)) {
            return;
        }
        try {
            // getField only finds public fields, including inherited ones.
            final Field loadApkFiled = Application.class.getField("mLoadedApk");
            loadApkFiled.setAccessible(true);
            final Object loadedApk = loadApkFiled.get(app);

            final Field serviceField =
                    loadedApk.getClass().getDeclaredField("mServices");
            serviceField.setAccessible(true);
            mServices = (Map<?, Map<?, ?>>) serviceField.get(loadedApk);
        } catch (final SecurityException e) {
            DLog.exceptionf(e, "trackServiceDispatcher failed");
        } catch (final NoSuchFieldException e) {
            DLog.exceptionf(e, "trackServiceDispatcher failed");
        } catch (final IllegalAccessException e) {
            DLog.exceptionf(e, "trackServiceDispatcher failed");
        } catch (final IllegalArgumentException e) {
            DLog.exceptionf(e, "trackServiceDispatcher failed");
        }
    }

    /**
     * Compared as a prefix against the runnable text taken from the looper message.
     */
    private static final String PROFILED_RUNNABLE_CLASS_NAME = ProfiledRunnable.class.getName();
}
