/*
 * Represents one message exchanged with the page's scripts, made of an id, a type, a name and a
 * JSON options object, and converts it to and from a JSON string with the keys id, type, name and
 * options. Broadcasts and requests get new ids from a shared counter, while responses reuse the id
 * of the request they answer. The private constructor rejects a missing id, name or type and
 * replaces null options with an empty object, so every instance has non-null fields.
 */
package com.amazon.music.activity.web;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Message {
    private static final Logger logger = LoggerFactory.getLogger("Message");

    private static final String TAG = "JsBridge.Message";

    private static final String TYPE_FIELD = "type";

    private static final String ID_FIELD = "id";

    private static final String NAME_FIELD = "name";

    private static final String OPTIONS_FIELD = "options";

    /**
     * AtomicLong keeps ids unique across threads; because incrementAndGet runs before use, the
     * first id issued is "tv-1".
     */
    private static final AtomicLong sNextMessageId = new AtomicLong(0L);

    private static final String MESSAGE_ID_PREFIX = "tv";

    private final String mId;

    private final Type mType;

    private final String mName;

    private final JSONObject mOptions;

    /**
     * Empty strings count as missing here, the same as null; the thrown IllegalArgumentException
     * is what fromJsonString catches before it returns null.
     */
    private Message(final String id, final Type type, final String name, final JSONObject options) {
        // Validation of inputs.
        if (id == null || id.length() == 0 || name == null || name.length() == 0 || type == null) {
            throw new IllegalArgumentException("id, type, and name must not be null");
        }
        final JSONObject validOptions = (options == null) ? new JSONObject() : options;

        mId = id;
        mType = type;
        mName = name;
        mOptions = validOptions;
    }

    public static Message createBroadcast(final String name) throws IllegalArgumentException {
        return createBroadcast(name, null);
    }

    public static Message createBroadcast(final String name, final JSONObject options) throws IllegalArgumentException {
        return new Message(newMessageId(), Type.Broadcast, name, options);
    }

    public static Message createRequest(final String name) throws IllegalArgumentException {
        return createRequest(name, null);
    }

    public static Message createRequest(final String name, final JSONObject options) throws IllegalArgumentException {
        return new Message(newMessageId(), Type.Request, name, options);
    }

    public static Message createResponse(final String id, final String name) throws IllegalArgumentException {
        return createResponse(id, name, null);
    }

    public static Message createResponse(final String id, final String name, final JSONObject options) throws IllegalArgumentException {
        return new Message(id, Type.Response, name, options);
    }

    /**
     * Every key is required, because getString and getJSONObject throw JSONException when one is
     * missing, so JSON without an options object fails to parse even though the constructor
     * accepts null options. An unknown type string makes Type.fromString throw. In both cases the
     * error is logged and null is returned.
     */
    public static Message fromJsonString(final String json) {
        try {
            final JSONObject obj = new JSONObject(json);
            String id = obj.getString(ID_FIELD);
            Type type = Type.fromString(obj.getString(TYPE_FIELD));
            String name = obj.getString(NAME_FIELD);
            return new Message(id, type, name, obj.getJSONObject(OPTIONS_FIELD));
        } catch (JSONException | IllegalArgumentException e) {
            logger.error(TAG, "Failed to get message from json string");
            return null;
        }
    }

    public enum Type {
        Request("request"),
        Response("response"),
        Broadcast("broadcast");

        Type(final String type) {
            mRawType = type;
        }

        /**
         * Matches against the lowercase raw strings returned by toString, with case counting:
         * "request" gives Request, while "Request" throws.
         */
        public static Type fromString(final String type) throws IllegalArgumentException {
            if (Type.Request.toString().equals(type)) {
                return Type.Request;
            } else if (Type.Response.toString().equals(type)) {
                return Type.Response;
            } else if (Type.Broadcast.toString().equals(type)) {
                return Type.Broadcast;
            }
            throw new IllegalArgumentException("Invalid type!");
        }

        @Override
        public String toString() {
            return mRawType;
        }

        private String mRawType;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public JSONObject getOptions() {
        return mOptions;
    }

    public Type getType() {
        return mType;
    }

    /**
     * Produces the JSON text that JavascriptBridge escapes and sends. If a put fails, the error is
     * logged and the fields added so far are still returned.
     */
    @Override
    public String toString() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ID_FIELD, mId);
            jsonObject.put(TYPE_FIELD, mType.toString());
            jsonObject.put(NAME_FIELD, mName);
            jsonObject.put(OPTIONS_FIELD, mOptions);
        } catch (JSONException e) {
            logger.error(TAG, "Failed to convert message to string!");
        }
        return jsonObject.toString();
    }

    /**
     * Each call gives the next number after the prefix and a dash, such as "tv-1" and then "tv-2".
     */
    private static String newMessageId() {
        long id = sNextMessageId.incrementAndGet();
        return MESSAGE_ID_PREFIX + "-" + String.valueOf(id);
    }
}
