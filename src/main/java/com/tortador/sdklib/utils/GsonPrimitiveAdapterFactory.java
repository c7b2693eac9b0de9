/*
 * Answers Gson only for int, long, double, float and boolean, primitive or boxed; for any other
 * type it returns null and Gson moves on to its other factories. Reading turns any scalar token
 * into trimmed text and converts that text itself.
 */
package com.tortador.sdklib.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads numbers and booleans the way the server sends them: as numbers or as strings, with null or
 * "" giving 0 / false for a primitive field and null for a boxed one, e.g. "12" -> 12, "" -> 0,
 * "1" -> true. Writing is left to Gson.
 */
public class GsonPrimitiveAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> raw = type.getRawType();
        // Decides the result for empty input: primitives get zero or false, boxed types get null.
        final boolean primitive = raw.isPrimitive();
        if (raw != int.class && raw != Integer.class && raw != long.class && raw != Long.class
                && raw != double.class && raw != Double.class && raw != float.class && raw != Float.class
                && raw != boolean.class && raw != Boolean.class) {
            return null;
        }
        // getDelegateAdapter skips this factory, so writes don't loop back here.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                String text;
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    text = null;
                } else if (token == JsonToken.BOOLEAN) {
                    text = String.valueOf(in.nextBoolean());
                } else {
                    // nextString takes number and string tokens alike, so 12 and "12" both become
                    // "12"; an object or array token throws.
                    text = in.nextString().trim();
                }
                if (text == null || text.isEmpty()) {
                    return primitive ? (T) defaultValue(raw) : null;
                }
                // Non-numeric text, such as "abc" for an int, throws NumberFormatException.
                return (T) parse(raw, text);
            }
        };
    }

    private static Object defaultValue(Class<?> raw) {
        if (raw == boolean.class) return false;
        return parse(raw, "0");
    }

    private static Object parse(Class<?> raw, String text) {
        if (raw == boolean.class || raw == Boolean.class) {
            // Only "1", or "true" in any case, gives true; "0", "2" or "yes" give false.
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        // The text is parsed as a double and cast: "12.9" gives 12, and values past the int range
        // clamp to its bounds.
        if (raw == int.class || raw == Integer.class) return (int) Double.parseDouble(text);
        // BigDecimal keeps large longs exact, e.g. "9007199254740993", which a double would round;
        // "12.9" gives 12.
        if (raw == long.class || raw == Long.class) return new java.math.BigDecimal(text).longValue();
        if (raw == double.class || raw == Double.class) return Double.parseDouble(text);
        return Float.parseFloat(text);
    }
}
