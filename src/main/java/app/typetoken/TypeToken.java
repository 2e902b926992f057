package app.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A class for representing a [type][Type]. This class is designed for extending.
 *
 * ### How to use TypeToken
 *
 * TypeToken<T> is a generic base class. When subclassing, it captures the type argument T
 * (for example, TypeToken<String>) into an anonymous subclass, preserving that generic information
 * for later use.
 *
 *     Type type = new TypeToken<List<String>>() {}.getType();
 *
 * This means the generic type is retained in the subclass's superclass, so the constructor can
 * extract it and [getType] returns the actual type (e.g., List<String>).
 *
 * Restrictions:
 * - The subclass must extend TypeToken directly.
 * - You must specify the type argument at compile time (e.g., new TypeToken<List<String>>() {}).
 *
 * To create instances without subclassing, use [TypeToken.of]
 */
public class TypeToken<T>
{
    /**
     * The full type information, accessible via [getType].
     */
    private final Type type;

    /**
     * The erased [Class] for [type].
     */
    private final Class rawType;

    /**
     * The precomputed hash code.
     */
    private final int hash;

    // constructor
    protected TypeToken()
    {
        // Throws IllegalStateException unless this object is an anonymous or named direct subclass
        // that supplies a type argument.
        type = captureSuperclassType();
        rawType = $Gson$Types.getRawType(type);
        // The type is final, so its hash is computed once here and reused by hashCode.
        hash = type.hashCode();
    }

    /**
     * Builds a token for a plain class without subclassing, through the private constructor.
     */
    public static TypeToken of(final Class clazz)
    {
        return new TypeToken<>(clazz);
    }

    /**
     * Builds a token for any Type; a null type is rejected by checkNotNull in the private
     * constructor.
     */
    public static TypeToken of(final Type type)
    {
        return new TypeToken<>(type);
    }

    private Type captureSuperclassType() {
        // Reads the generic superclass, which keeps the type argument written at the subclass's
        // declaration site.
        final Type superClass = this.getClass().getGenericSuperclass ();
        if (superClass instanceof final ParameterizedType parameterized) {
            if (parameterized.getRawType () == TypeToken.class) {
                // TypeToken declares exactly one type parameter, so index 0 is always the captured
                // argument.
                return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
            }
        } else if (superClass == TypeToken.class) {
            // A subclass written without a type argument lands here, as does one whose generic
            // signature was stripped.
            throw new IllegalStateException (
                "TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code"
                    + " shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        // Reached by indirect subclasses, where the parameterized superclass is some class other
        // than TypeToken.
        throw new IllegalStateException ("Must only create direct subclasses of TypeToken");
    }

    // The raw type of [T].
    public final Class getRawType() {
        return rawType;
    }

    // The type of [T].
    public final Type getType() {
        return type;
    }

    @Override
    public final boolean equals(final Object other) {
        // Equality depends only on the captured type, so two different subclasses capturing the
        // same type are equal.
        return (other instanceof TypeToken) && $Gson$Types.equals(type, ((TypeToken) other).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }

    private TypeToken(final Type type) {
        // Null is rejected before canonicalize runs; the canonical form is what equals, hashCode
        // and getRawType use.
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        rawType = $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }
}
