/*
 * Gson type adapter factory for classes that carry a @JsonAdapter annotation. create checks the
 * target's raw class for the annotation and passes it to createAdapter. createAdapter instantiates
 * the named class and turns it into a TypeAdapter according to which Gson interface it implements.
 * It then wraps the adapter for null handling when the annotation asks for that.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> targetType) {
        // Only the raw class is checked, so List<Foo> is looked up as List; returning null tells
        // Gson to try its other factories.
        JsonAdapter annotation = targetType.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, targetType, annotation);
    }

    public TypeAdapter<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        TypeAdapter<?> typeAdapter;
        // The annotation's class is built through Gson's ConstructorConstructor, and the type of
        // that instance picks the branch below.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value()))
                        .construct();

        boolean nullSafe = annotation.nullSafe();

        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            TypeAdapterFactory factory = (TypeAdapterFactory) instance;
            // A nested factory may return null for this type; that null is passed on unwrapped.
            typeAdapter = factory.create(gson, type);
        } else if (instance instanceof JsonSerializer
                || instance instanceof JsonDeserializer) {
            // A class that implements only one of the two interfaces leaves the other side null in
            // the TreeTypeAdapter.
            JsonSerializer serializer = instance instanceof JsonSerializer
                    ? (JsonSerializer) instance
                    : null;
            JsonDeserializer deserializer = instance instanceof JsonDeserializer
                    ? (JsonDeserializer) instance
                    : null;
            typeAdapter = new TreeTypeAdapter(serializer, deserializer,
                    gson, type, null);
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString() + ". @JsonAdapter value must"
                    + " be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
        }

        // The null check stops a declining factory's null from being wrapped.
        if (typeAdapter != null && nullSafe) {
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }
}
