package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one adapter per type from the declared fields of the class and all its superclasses,
 * keyed by JSON name. Subclass fields come before superclass fields, and each class keeps its
 * declaration order.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    public final FieldNamingStrategy fieldNamingPolicy;
    public final Excluder excluder;
    public final JsonAdapterFactory jsonAdapterFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingPolicy, Excluder excluder, JsonAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        Class<?> raw = type.rawType;

        // Primitive classes are not assignable to Object, so null tells the caller this factory
        // does not handle the type.
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        Map<String, BoundField> map = new LinkedHashMap<String, BoundField>();
        // Interfaces get an empty field map. Reading then only constructs the instance and skips
        // every value, and writing emits an empty object.
        if (raw.isInterface()) {
            return new FieldMapAdapter<T>(constructor, map);
        }

        Type declaredType = type.type;
        TypeToken<?> fieldTypeToken = type;
        // Walks up the hierarchy until Object, resolving each superclass against the current type.
        // For example, a field of type T in Base<T> resolves to String when Sub extends
        // Base<String>.
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = includeField(field, true);
                boolean deserialize = includeField(field, false);
                // Fields excluded in both directions get no entry and are never made accessible.
                if (!serialize && !deserialize) {
                    continue;
                }

                accessor.makeAccessible(field);

                Type fieldType = $BaseGson.resolve(fieldTypeToken.type, raw, field.getGenericType());
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                List<String> fieldNames;
                if (annotation == null) {
                    String name = fieldNamingPolicy.translateName(field);
                    fieldNames = Collections.singletonList(name);
                } else {
                    String first = annotation.value();
                    String[] alternates = annotation.alternate();
                    if (alternates.length == 0) {
                        fieldNames = Collections.singletonList(first);
                    } else {
                        // The primary name goes first because only index 0 is serialized below.
                        fieldNames = new ArrayList<String>(alternates.length + 1);
                        fieldNames.add(first);
                        for (String alternate : alternates) {
                            fieldNames.add(alternate);
                        }
                    }
                }

                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    // Alternate names only match on read, so output always uses a single name per
                    // field.
                    if (i != 0) serialize = false; // only serialize the default name
                    TypeToken<?> tmp = new TypeToken<Object>(fieldType);
                    Class<?> typeClass = tmp.rawType;
                    boolean isPrimitive = typeClass instanceof Class && typeClass.isPrimitive();

                    TypeAdapter<?> typeAdapter = null;
                    JsonAdapter jsonAdapter = field.getAnnotation(JsonAdapter.class);
                    if (jsonAdapter != null) {
                        typeAdapter = jsonAdapterFactory.createAdapter(constructorConstructor, gson, tmp, jsonAdapter);
                    }
                    // Records whether the annotation supplied an adapter before falling back to
                    // the gson adapter for the type.
                    boolean jsonAdapterPresent = typeAdapter != null;
                    if (typeAdapter == null) typeAdapter = gson.getAdapter(tmp);

                    BoundField boundField = new ReflectiveBoundField(this, name, serialize, deserialize, field, jsonAdapterPresent, typeAdapter, gson, tmp, isPrimitive);
                    // The map is shared across the whole hierarchy, so a clash with a superclass
                    // field or another alternate is also caught here.
                    BoundField replaced = map.put(name, boundField);
                    // keep the first field that clashed with another name
                    if (previous == null) previous = replaced;
                }
                // Any duplicate name aborts creation, and the message reports the first clashing
                // name.
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }

            Type fieldType = $BaseGson.resolve(fieldTypeToken.type, raw, raw.getGenericSuperclass());
            fieldTypeToken = new TypeToken<Object>(fieldType);
            raw = fieldTypeToken.rawType;
        }

        return new FieldMapAdapter<T>(constructor, map);
    }

    /**
     * Returns true when the field takes part in the given direction. It is skipped if its type is
     * excluded, if it is static, transient or synthetic, or if any strategy for that direction
     * rejects it. An empty strategy list includes the field.
     */
    public boolean includeField(Field f, boolean serialize) {
        final Excluder excluder = this.excluder;

        Class<?> fieldType = f.getType();

        boolean isSkipped;
        if (excluder.excludeClass(fieldType) || excluder.excludeType(fieldType, serialize)) {
            isSkipped = true;
        } else {

            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) {
                isSkipped = true;
            } else if (!excluder.excludeClass(f.getType())) {
                List<ExclusionStrategy> list = serialize ? excluder.serializationStrategies : excluder.deserializationStrategies;

                if (list.isEmpty()) {
                    isSkipped = false;
                } else {
                    FieldAttributes attributes = new FieldAttributes(f);
                    Iterator<ExclusionStrategy> iterator = list.iterator();

                    while (true) {
                        if (iterator.hasNext()) {

                            ExclusionStrategy strategy = iterator.next();
                            if (strategy.shouldSkipField(attributes)) {
                                isSkipped = true;
                                break;
                            }
                            continue;
                        }

                        isSkipped = false;
                        break;
                    }
                }
            } else {
                isSkipped = true;
            }

        }

        return !isSkipped;
    }

    public static abstract class BoundField {
        public final String name;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        public abstract void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException;

        public abstract void writeField(JsonWriter2 writer, Object value) throws IOException, IllegalAccessException;

        public abstract boolean isWritten(Object value) throws IOException, IllegalAccessException;
    }

    public static final class FieldMapAdapter<T> extends TypeAdapter<T> {

        public final ObjectConstructor<T> constructor;
        public final Map<String, BoundField> boundFields;

        public FieldMapAdapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A JSON null yields null without constructing an instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // The instance is built before any member is read, so names absent from the JSON leave
            // whatever the constructor set.
            T instance = constructor.construct();

            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField boundField = boundFields.get(name);
                    // Unknown names and fields excluded from deserialization are skipped instead
                    // of failing the read.
                    if (boundField == null || !boundField.deserialized) {
                        in.skipValue();
                    } else {
                        boundField.readField(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                // A token mismatch from the reader is reported as a parse error.
                throw new JsonParseException(e);
            } catch (IllegalAccessException e) {
                // Fields were made accessible in create, so an access failure is treated as an
                // internal error.
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter2 out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            try {
                // Iterates in map order, and only fields whose isWritten returns true get a name
                // and value.
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.isWritten(value)) {
                        out.name(boundField.name);
                        boundField.writeField(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }

    public final ReflectionAccessor accessor = ReflectionAccessor.instance;
}
