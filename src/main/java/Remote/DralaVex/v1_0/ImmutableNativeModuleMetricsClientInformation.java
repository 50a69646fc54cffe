package Remote.DralaVex.v1_0;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "NativeModuleMetricsClientInformation", generator = "Immutables")
public final class ImmutableNativeModuleMetricsClientInformation
        extends NativeModuleMetricsClientInformation {
    private final Map<String, Object> metrics;

    private ImmutableNativeModuleMetricsClientInformation(
            Map<String, Object> metrics) {
        this.metrics = metrics;
    }

    @JsonProperty("metrics")
    @Override
    public Map<String, Object> metrics() {
        return metrics;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link NativeModuleMetricsClientInformation#metrics() metrics} map.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for metrics (can be {@code null})
     * @return A modified copy or the {@code this} object
     */
    @SuppressWarnings("all")
    public final ImmutableNativeModuleMetricsClientInformation withMetrics(Map<String, ? extends Object> value) {
        if (this.metrics == value) return this;
        Map<String, Object> newValue = value == null ? null : createUnmodifiableMap(true, false, value);
        return new ImmutableNativeModuleMetricsClientInformation(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableNativeModuleMetricsClientInformation} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableNativeModuleMetricsClientInformation
                && equalTo(0, (ImmutableNativeModuleMetricsClientInformation) another);
    }

    private boolean equalTo(int synthetic, ImmutableNativeModuleMetricsClientInformation another) {
        return Objects.equals(metrics, another.metrics);
    }

    /**
     * Computes a hash code from attributes: {@code metrics}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(metrics);
        return h;
    }

    /**
     * Prints the immutable value {@code NativeModuleMetricsClientInformation} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "NativeModuleMetricsClientInformation{"
                + "metrics=" + metrics
                + "}";
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @Deprecated
    static ImmutableNativeModuleMetricsClientInformation fromJson(Json json) {
        ImmutableNativeModuleMetricsClientInformation.Builder builder = ImmutableNativeModuleMetricsClientInformation.builder();
        if (json.metrics != null) {
            builder.putAllMetrics(json.metrics);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link NativeModuleMetricsClientInformation} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable NativeModuleMetricsClientInformation instance
     */
    public static ImmutableNativeModuleMetricsClientInformation copyOf(NativeModuleMetricsClientInformation instance) {
        if (instance instanceof ImmutableNativeModuleMetricsClientInformation) {
            return (ImmutableNativeModuleMetricsClientInformation) instance;
        }
        return ImmutableNativeModuleMetricsClientInformation.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableNativeModuleMetricsClientInformation ImmutableNativeModuleMetricsClientInformation}.
     * <pre>
     * ImmutableNativeModuleMetricsClientInformation.builder()
     *    .putMetrics|putAllMetrics(String =&gt; Object) // {@link NativeModuleMetricsClientInformation#metrics() metrics} mappings
     *    .build();
     * </pre>
     * @return A new ImmutableNativeModuleMetricsClientInformation builder
     */
    public static ImmutableNativeModuleMetricsClientInformation.Builder builder() {
        return new ImmutableNativeModuleMetricsClientInformation.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableNativeModuleMetricsClientInformation ImmutableNativeModuleMetricsClientInformation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "NativeModuleMetricsClientInformation", generator = "Immutables")
    public static final class Builder {

        private Map<String, Object> metrics;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code NativeModuleMetricsClientInformation} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(NativeModuleMetricsClientInformation instance) {
            Objects.requireNonNull(instance, "instance");
            Map<String, Object> metricsValue = instance.metrics();
            if (metricsValue != null) {
                putAllMetrics(metricsValue);
            }
            return this;
        }

        /**
         * Put one entry to the {@link NativeModuleMetricsClientInformation#metrics() metrics} map.
         * @param key The key in the metrics map
         * @param value The associated value in the metrics map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putMetrics(String key, Object value) {
            if (this.metrics == null) this.metrics = new LinkedHashMap<>();
            this.metrics.put(
                    Objects.requireNonNull(key, "metrics key"),
                    Objects.requireNonNull(value, "metrics value for key: " + key));
            return this;
        }

        /**
         * Put one entry to the {@link NativeModuleMetricsClientInformation#metrics() metrics} map. Nulls are not permitted
         * @param entry The key and value entry
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putMetrics(Map.Entry<String, ? extends Object> entry) {
            if (this.metrics == null) this.metrics = new LinkedHashMap<>();
            String k = entry.getKey();
            Object v = entry.getValue();
            this.metrics.put(
                    Objects.requireNonNull(k, "metrics key"),
                    Objects.requireNonNull(v, "metrics value for key: " + k));
            return this;
        }

        /**
         * Sets or replaces all mappings from the specified map as entries for the {@link NativeModuleMetricsClientInformation#metrics() metrics} map.
         * Nulls are not permitted as keys or values.
         * If the metrics mappings is {@code null} clears all preciously added mappings.
         *
         * @param entries The entries that will be added to the metrics map
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("metrics")
        public final Builder metrics(Map<String, ? extends Object> entries) {
            if (entries == null) {
                this.metrics = null;
                return this;
            }
            this.metrics = new LinkedHashMap<>();
            return putAllMetrics(entries);
        }

        /**
         * Put all mappings from the specified map as entries to {@link NativeModuleMetricsClientInformation#metrics() metrics} map. Nulls are not permitted
         * @param entries The entries that will be added to the metrics map
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder putAllMetrics(Map<String, ? extends Object> entries) {
            if (this.metrics == null) this.metrics = new LinkedHashMap<>();
            for (Map.Entry<String, ? extends Object> e : entries.entrySet()) {
                String k = e.getKey();
                Object v = e.getValue();
                this.metrics.put(
                        Objects.requireNonNull(k, "metrics key"),
                        Objects.requireNonNull(v, "metrics value for key: " + k));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableNativeModuleMetricsClientInformation ImmutableNativeModuleMetricsClientInformation}.
         * @return An immutable instance of NativeModuleMetricsClientInformation
         */
        public ImmutableNativeModuleMetricsClientInformation build() {
            return new ImmutableNativeModuleMetricsClientInformation(
                    metrics == null ? null : createUnmodifiableMap(false, false, metrics));
        }
    }

    private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
        switch (map.size()) {
            case 0: return Collections.emptyMap();
            case 1: {
                Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
                K k = e.getKey();
                V v = e.getValue();
                if (checkNulls) {
                    Objects.requireNonNull(k, "key");
                    Objects.requireNonNull(v, () -> "value for key: " + k);
                }
                return (skipNulls && (k == null || v == null))
                        ? Collections.emptyMap()
                        : Collections.singletonMap(k, v);
            }
            default: {
                Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
                if (skipNulls || checkNulls) {
                    for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
                        K k = e.getKey();
                        V v = e.getValue();
                        if (skipNulls) {
                            if (k == null || v == null) continue;
                        } else if (checkNulls) {
                            Objects.requireNonNull(k, "key");
                            Objects.requireNonNull(v, () -> "value for key: " + k);
                        }
                        linkedMap.put(k, v);
                    }
                } else {
                    linkedMap.putAll(map);
                }
                return Collections.unmodifiableMap(linkedMap);
            }
        }
    }

    /**
     * JSON binding data.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    @JsonDeserialize
    @Deprecated
    @Generated(from = "NativeModuleMetricsClientInformation", generator = "Immutables")
    static final class Json extends NativeModuleMetricsClientInformation {
        Map<String, Object> metrics = null;
        @JsonProperty("metrics")
        public void setMetrics(Map<String, Object> metrics) {
            this.metrics = metrics;
        }
        @Override
        public Map<String, Object> metrics() { throw new UnsupportedOperationException(); }
    }
}
