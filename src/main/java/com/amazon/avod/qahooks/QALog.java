package com.amazon.avod.qahooks;

import android.app.Activity;
import android.util.Log;

import com.amazon.avod.util.DLog;
import com.google.gson.Gson;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to build QA messages from an event and its metrics in an interface as close to a QA query as possible.
 */
public class QALog {

    /**
     * Tag under which each QA message is written to logcat.
     */
    private static final String TAG_NAMESPACE = "AmazonVideo.QAMessage";

    public interface QALoggableEvent {
        /**
         * Returns the {@link QALoggableEvent} which is defined within the enum.
         *
         * @return A {@link QALoggableEvent} is representative of the respective enum entry QALoggableQueryType.
         */
        QALoggableEvent getQAEvent();
    }

    public interface QALoggableMetric {
        /**
         * Returns the {@link QALoggableMetric} which is defined within the enum.
         *
         * @return A {@link QALoggableMetric} is representative of the respective enum entry QAMetrics.
         */
        QALoggableMetric getQAMetric();
    }

    /**
     * A single shared instance; its overridden methods ignore all input, so sharing it is
     * harmless.
     */
    private static final QALog NO_OP_QALOG = new NoOpQALog();

    /**
     * Controls whether QALog will emit logs.
     */
    private static boolean sIsLoggingEnabled = false;

    /**
     * Returns whether QALog will emit logs for this instance of the application.
     */
    public static boolean isLoggingEnabled() {
        return sIsLoggingEnabled;
    }

    /**
     * This is the Event and its respective Metrics to be printed as a QALog, it is created from checking
     * {@link #sIsLoggingEnabled} and using a factory method.
     */
    private final QALog.QALoggableEvent mEvent;

    /**
     * These are metrics to provide additional data to a {@link QALoggableEvent}, there is no requirement that
     * they exist in pairs or that there is only one or more of them.
     */
    private final Map<QALoggableMetric, String> mMetrics;

    /**
     * Static factory method to get a new QALog.
     *
     * @param event The event QALog represents
     * @return A new QALog, or a NoOpQALog if logging is disabled.
     */
    public static QALog newQALog(final QALog.QALoggableEvent event) {
        // When logging is off, no map is built and no timestamp is formatted; all chained calls
        // hit the no-op overrides.
        return sIsLoggingEnabled ? new QALog(event) : NO_OP_QALOG;
    }

    /**
     * Used to create a new NoOp QALog.
     */
    private QALog() {
        // Both fields stay null here, so every method that reads them must be overridden in
        // NoOpQALog.
        mEvent = null;
        mMetrics = null;
    }

    /**
     * Controls logcat output of {@link #NO_OP_QALOG}. No Logs will be created.
     */
    public static class NoOpQALog extends QALog {

        /**
         * Private so NO_OP_QALOG is the only instance.
         */
        private NoOpQALog() {
            super();
        }

        @Override
        public void send() {
            //Do not do anything
        }

        @Override
        public QALog addMetric(final QALog.QALoggableMetric type, final int param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALog.QALoggableMetric type, final char param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALog.QALoggableMetric type, final long param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALog.QALoggableMetric type, final byte param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALog.QALoggableMetric type, final boolean param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALog.QALoggableMetric type, final float param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALog.QALoggableMetric type, final double param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALoggableMetric type, final String param) {
            return this;
        }

        /**
         * The Object, Activity and List paths also end in the String overload, which this class
         * overrides, so none of them reaches the null map.
         */
        @Override
        public QALog addMetric(final QALoggableMetric type, final Object param) {
            return this;
        }

        @Override
        public QALog addMetric(final QALoggableMetric type, final List<?> param) {
            return this;
        }
    }

    /**
     * Constructs a new QAMessage and appends the {@link QALoggableEvent} to it.
     *
     * @param eventType The {@link QALoggableEvent} to be logged for QA purposes.
     */
    private QALog(final QALoggableEvent eventType) {
        // A null event is logged as CoreQAEvent.NONE rather than failing when the message is
        // printed.
        if (eventType == null) {
            mEvent = CoreQAEvent.NONE;
        } else {
            mEvent = eventType;
        }

        // Initialize the Metrics map
        mMetrics = new HashMap<>();

        Format sdf = new SimpleDateFormat("HH.mm.ss.SSS", Locale.US);
        String currentTime = sdf.format(System.currentTimeMillis());
        // Added first, so a later TIMESTAMP metric from the caller replaces it.
        addMetric(CoreQAMetric.TIMESTAMP, currentTime);
    }

    /**
     * Meant to carry dynamic data along a {@link #mEvent}.  The data must be converted to a String at
     * runtime during method execution
     *
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A String that represents data to be associated with the respective {@link #mEvent}
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final String param) {
        // Metrics are keyed by type, so adding the same metric twice keeps only the last value.
        // Null type and null value are both stored under CoreQAMetric.NONE, so several such calls
        // also overwrite one another.
        if (type == null && param == null) {
            mMetrics.put(CoreQAMetric.NONE, "none");
        } else if(type == null) {
            mMetrics.put(CoreQAMetric.NONE, param);
        } else if(param == null) {
            // A null value is stored as the text "null" so the key still appears in the message.
            mMetrics.put(type.getQAMetric(), "null");
        } else {
            // The key is type.getQAMetric(), not type, so two metrics that map to the same QA
            // metric share one entry.
            mMetrics.put(type.getQAMetric(), param);
        }
        return this;
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A String that represents data to be associated with the respective {@link #mEvent}
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final String param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * Meant to carry dynamic data along a {@link #mEvent}.  The data must be converted to a String at
     * runtime during method execution
     *
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An Object whose {@link Object#toString()} method returns a String that represents data to be associated with the respective
     * {@link #mEvent}
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final Object param) {
        // Throws NullPointerException on a null param, unlike the String overload, which records
        // "null".
        return addMetric(type, param.toString());
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An Object whose {@link Object#toString()} method returns a String that represents data to be associated with the respective
     * {@link #mEvent}
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final Object param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * Converts the List to a JSON String with Gson and stores it as the metric value.
     *
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An List whose data should be sent to QA.
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final List<?> param) {
        // A new Gson on each call; a null list is turned into the JSON text "null" by Gson.
        return addMetric(type, new Gson().toJson(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An List whose data should be sent to QA.
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final List<?> param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A boolean
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final boolean param) {
        // The primitive overloads all convert to text first, for example 1.5f becomes "1.5", so
        // each metric value is a string.
        return addMetric(type, Boolean.toString(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A boolean
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final boolean param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A char
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final char param) {
        return addMetric(type, Character.toString(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A char
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final char param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A byte
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final byte param) {
        return addMetric(type, Byte.toString(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A byte
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final byte param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An int
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final int param) {
        return addMetric(type, Integer.toString(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An int
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final int param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A long
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final long param) {
        return addMetric(type, Long.toString(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A long
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final long param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A float
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final float param) {
        return addMetric(type, Float.toString(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A float
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final float param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A double
     * @return this QALog, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final double param) {
        return addMetric(type, Double.toString(param));
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param A double
     * @return this QAMessage, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final double param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param condition The condition to be met in order for the metric to be appended to the message. While this can also be done by an if statement
     * in caller code, using this method clearly indicates the condition surrounds the additional metric.
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An Activity whose simple class name should be sent to QA
     * @return this QAMessage, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetricIf(final boolean condition, final QALoggableMetric type, final Activity param) {
        if (condition) {
            return addMetric(type, param);
        }
        return this;
    }

    /**
     * @param type An enum entry defined in {@link QALoggableMetric}
     * @param param An Activity whose simple class name should be sent to QA
     * @return this QAMessage, so that function calls to {@link #addMetric} can easily chain.
     */
    public QALog addMetric(final QALoggableMetric type, final Activity param) {
        // Only the simple class name is sent; a null Activity throws.
        return addMetric(type, param.getClass().getSimpleName());
    }

    /**
     * Print the {@link #mEvent} and the respective {@link #mMetrics} into a JSON message.
     */
    public void send() {
        //Print this QALog if sIsLoggingEnabled else this method does nothing
        printInternal();
    }

    /**
     * Convenience method to TryJsonPut, it simply tries to put the QALog's {@link QALoggableEvent}.
     * At some point if the format of our QALog changes, this code should be moved or ported over.
     */
    private void printInternal() {
        final JSONObject message = new JSONObject();
        final JSONObject metricJsonObject = new JSONObject();
        // Key order in the output follows HashMap iteration and is not the order in which metrics
        // were added.
        for (Map.Entry<QALoggableMetric, String> metric: mMetrics.entrySet()) {
            String loggableMetric = metric.getKey().toString();
            String loggableValue = metric.getValue();
            tryJsonPut(metricJsonObject, loggableMetric, loggableValue);
        }
        tryJsonPut(message, mEvent.toString(), metricJsonObject);
        Log.i(TAG_NAMESPACE, message.toString());
    }

    /**
     * Convenience method to make it simple to log and continue execution. (even if key/Value pair is null)
     *
     * @param target Target JSONObject
     * @param key String representing the key of the Key/Value pair to be put into target JSONObject.
     * @param value String representing the value of the Key/Value pair to be put into target JSONObject.
     */
    private void tryJsonPut(final JSONObject target, final String key, final Object value) {
        try {
            // A failure is logged and skipped so that one bad pair does not stop the rest of the
            // message.
            target.put(key, value);
        } catch (JSONException exception) {
            DLog.exceptionf(exception, "Unable to print %s using JSONObject", mEvent);
        }
    }

    /**
     * Sets logging to enabled or disabled for this instance of the application.
     *
     * @param isEnabled true to enable QA logging.
     */
    public static void setLoggingEnabled(final boolean isEnabled) {

        // The disable event is sent before the flag is cleared, because once it is false newQALog
        // returns the no-op log.
        if(sIsLoggingEnabled && !isEnabled){
            QALog.newQALog(CoreQAEvent.TOGGLE_QA_LOGGING)
                .addMetric(CoreQAMetric.ENABLED, isEnabled)
                .send();
        }

        sIsLoggingEnabled = isEnabled;

        // The enable event is sent after the flag is set, for the same reason. Enabling while
        // already enabled sends it again.
        if(sIsLoggingEnabled){
            QALog.newQALog(CoreQAEvent.TOGGLE_QA_LOGGING)
                    .addMetric(CoreQAMetric.ENABLED, isEnabled)
                    .send();
        }
    }
}
