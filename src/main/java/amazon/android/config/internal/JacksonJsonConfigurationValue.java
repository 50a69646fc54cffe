/*
 * Reads a JSON config value through a caller-provided JacksonJsonParser. Each parse builds a fresh
 * streaming parser from one shared JsonFactory and moves it to the first token before handing it
 * over. Any parse failure is logged with key and source and gives null. The value is read-only:
 * updateValue, updateValueString and asString all throw UnsupportedOperationException.
 */
package amazon.android.config.internal;

import amazon.android.config.ConfigEditor;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.json.JacksonJsonParser;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * An implementation of {@link ConfigurationValue} that does not support updating values. Values are parsed
 * from json with the supplied {@link JacksonJsonParser}.
 *
 * @param <T> the type of the parsed value
 */
public final class JacksonJsonConfigurationValue<T> extends CachingConfigurationValue<T> {
    /**
     * Holds the shared {@link JsonFactory}, created on first use.
     */
    public static class FactoryHolder {
        /**
         * Built when FactoryHolder is first loaded. JVM class initialization makes this lazy, and
         * it runs once per class loader.
         */
        public static final JsonFactory JSON_FACTORY = new JsonFactory();

        private FactoryHolder() {
        }
    }

    /** Parser for parsing the value from the defined namespace. */
    public final JacksonJsonParser<T> mJacksonJsonParser;

    /** @see ConfigurationValue */
    public JacksonJsonConfigurationValue(@Nonnull final String namespace,
                                         @Nonnull final T defaultValue,
                                         @Nonnull final Class<T> type,
                                         @Nonnull final ConfigEditor editors,
                                         @Nonnull final JacksonJsonParser<T> jacksonJsonParser) {
        super(namespace, defaultValue, type, editors);
        // Each instance keeps its own parser, so the type-specific reading logic lives outside
        // this class.
        mJacksonJsonParser = jacksonJsonParser;
    }

    @Override
    public final T parse(@Nonnull final String source) {
        try {
            final JsonParser parser = FactoryHolder.JSON_FACTORY.createJsonParser(source);
            // Moves to the first token (e.g. START_OBJECT for "{...}"), so the JacksonJsonParser
            // starts on the value itself.
            parser.nextToken();

            return mJacksonJsonParser.parse(parser);
        } catch (final JsonParseException e) {
            // The three catches log the same message. JsonParseException is a subtype of
            // IOException, so it is matched by the first catch.
            DLog.exceptionf(e, "Exception parsing JSON (key = %s, source = %s)", mKey, source);
        } catch (final IOException e) {
            DLog.exceptionf(e, "Exception parsing JSON (key = %s, source = %s)", mKey, source);
        } catch (final JsonContractException e) {
            DLog.exceptionf(e, "Exception parsing JSON (key = %s, source = %s)", mKey, source);
        }

        // Reached only after one of the catches, so every failure yields null.
        return null;
    }

    @Override
    public final void updateValue(@Nonnull final T newValue) {
        // Both update paths reject writes, so this value can only be read.
        throw new UnsupportedOperationException("Illegal to update a json configuration value");
    }

    @Override
    public final void updateValueString(@Nonnull final String newValue) {
        throw new UnsupportedOperationException("Illegal to update a json configuration value");
    }

    @Override
    public final String asString(@Nonnull final T value) {
        throw new UnsupportedOperationException();
    }
}
