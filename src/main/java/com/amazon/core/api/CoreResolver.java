package com.amazon.core.api;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;

import java.io.IOException;
import java.lang.reflect.Modifier;

/**
 * Maps the "interface" type id of the model to its class and back. The id is the canonical name
 * of the abstract model class (e.g. "WeldeRio.v1_0.CreateAndBindTemplateMethod"), the same name the
 * app uses for client information; the generated Immutable* classes and their Json shims write the
 * id of the abstract class they implement.
 */
public class CoreResolver extends TypeIdResolverBase {
    private JavaType baseType;

    @Override
    public void init(JavaType baseType) {
        this.baseType = baseType;
    }

    @Override
    public String idFromValue(Object value) {
        return idFromValueAndType(value, value.getClass());
    }

    @Override
    public String idFromValueAndType(Object value, Class<?> suggestedType) {
        Class<?> type = suggestedType;
        // Walks up from a concrete class to its nearest abstract superclass. An abstract class, or
        // one whose parent is Object, keeps its own name, so an Immutable subclass writes the
        // model's name.
        while (!Modifier.isAbstract(type.getModifiers()) && type.getSuperclass() != null
                && type.getSuperclass() != Object.class) {
            type = type.getSuperclass();
        }
        return type.getCanonicalName();
    }

    @Override
    public JavaType typeFromId(DatabindContext context, String id) throws IOException {
        final Class<?> type;
        try {
            // With initialize set to false, looking up an id runs no static initializer of the
            // named class.
            type = Class.forName(id, false, CoreResolver.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            // Null lets Jackson report the unknown type id.
            return null;
        }
        // An id that names a class outside the base type is refused the same way as an unknown
        // one.
        if (!baseType.isTypeOrSuperTypeOf(type)) {
            return null;
        }
        return context.constructSpecializedType(baseType, type);
    }

    @Override
    public String getDescForKnownTypeIds() {
        return "canonical names of the model classes";
    }

    @Override
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.CUSTOM;
    }
}
