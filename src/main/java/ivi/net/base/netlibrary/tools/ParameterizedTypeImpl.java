/*
 * Describes a generic type at runtime by pairing a raw type with its type arguments, as a
 * java.lang.reflect.ParameterizedType built by hand.
 */
package ivi.net.base.netlibrary.tools;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type rawType, Type[] typeArguments) {
        this.rawType = rawType;
        // A null argument list becomes an empty array so callers never get null back.
        this.typeArguments = typeArguments == null ? new Type[0] : typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns the stored array itself, so it is the caller's array when one was passed in.
        return typeArguments;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        // A null owner marks the type as top-level rather than nested inside another class.
        return null;
    }
}
