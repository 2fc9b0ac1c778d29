/*
 * Reflection helpers: loading and instantiating classes by name through a small shared cache, and
 * a ParameterizedType implementation with equality rules for generic types. loadClass feeds
 * newInstanceByName. wrapParameterized and the ParameterizedTypeImpl constructor call each other,
 * so every nested ParameterizedType in an instance becomes this class. typesEqual serves as that
 * class's equals.
 */
package com.bytedance.sdk.pai.proguard.util;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class TypeUtils {

    /**
     * Access-ordered LRU map holding at most 16 names. Names that failed to load are cached as
     * null, so they are not retried until evicted.
     */
    private static Map<String, Class<?>> CLASS_CACHE = new LruCache<String, Class<?>>(8, 16);

    /**
     * Blank names and the text null return null without touching the cache. All reads and writes
     * stay inside one lock because an access-ordered map reorders itself even on get.
     */
    public static Class<?> loadClass( String className) {
        if (CommonUtils.isNotNullOrEmpty(className)) {
            Class<?> clazz;
            //每次只有一个线程去加载Class反射对象，其它可使用的线程先return；
            synchronized (CLASS_CACHE) {
                clazz = CLASS_CACHE.get(className);
                if (clazz != null) {
                    String tmp = clazz.toString();
                }
                // containsKey tells a cached failure (key present, value null) from a name never
                // tried.
                if (clazz == null && !CLASS_CACHE.containsKey(className)) {
                    try {
                        clazz = Class.forName(className);
                    } catch (ClassNotFoundException e) {
                        clazz = null;
                        e.printStackTrace();
                    }
                    CLASS_CACHE.put(className, clazz);
                }
            }
            return clazz;
        }
        return null;
    }

    public static Object newInstanceByName(String className) {
        return newInstance(loadClass(className));
    }

    /**
     * Needs an accessible no-argument constructor; only InstantiationException and
     * IllegalAccessException are caught, printed and turned into null.
     */
    public static Object newInstance(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        Object result = null;
        try {
            result = clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }


    /**
     * Non-parameterized types and existing ParameterizedTypeImpl instances pass through. Any other
     * ParameterizedType is rebuilt from its owner, raw type and arguments, and the constructor
     * wraps each of those in turn.
     */
    public static Type wrapParameterized(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return type;
        }

        if (type instanceof ParameterizedTypeImpl) {
            return type;
        }

        ParameterizedType p_type = ((ParameterizedType) type);
        return new ParameterizedTypeImpl(p_type.getOwnerType(), p_type.getRawType(), p_type.getActualTypeArguments());
    }

    /**
     * 判断type是否byte[]类型(注意Java声明一样可能泛型实例化后是另一个达到的含义)。
     * <p>目前这里传进来的一般可能是普通Class或者是具有GenericArrayType的含义
     * @param type 待判定的类型
     * @return 是否byte[]类型
     */
    public static boolean isByteArray(Type type) {
        // Matches byte[] as a Class, or a generic array whose component is the primitive byte.
        if (type == byte[].class) {
            return true;
        }
        if (type instanceof GenericArrayType) {
            if (((GenericArrayType) type).getGenericComponentType() == byte.class) {
                return true;
            }
        }
        return false;
    }

    /**
     * A Class compares with equals, so it never equals a ParameterizedType. A ParameterizedType
     * compares owner (null-safe), raw type and arguments by element equals, which comes back here
     * through ParameterizedTypeImpl.equals. A TypeVariable matches only the same name on the
     * identical declaring element.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }

        if (a instanceof Class<?>) {
            //普通Class和普通Type只要对象引用一致就是相同的
            return a.equals(b);
        }

        // a为ParameterizedType时，b也须为ParameterizedType
        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }

        if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        }

        if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }

        if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());
        }

        // This isn't a type we support!
        return false;
    }

    /**
     * 泛型类型支持的实现
     */
    public static final class ParameterizedTypeImpl implements Serializable, ParameterizedType {
        /**
         * Owner, raw type and arguments are wrapped at construction. The argument array is a
         * private copy and getActualTypeArguments returns another copy, so callers cannot change
         * it.
         */
        private final Type ownerType;
        private final Type rawType;
        private final Type[] typeArguments;

        public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
            this.ownerType = ownerType == null ? null : wrapParameterized(ownerType);
            this.rawType = wrapParameterized(rawType);
            this.typeArguments = typeArguments.clone();
            for (int t = 0; t < this.typeArguments.length; t++) {
                this.typeArguments[t] = wrapParameterized(this.typeArguments[t]);
            }
        }

        @Override
        public boolean equals(Object other) {
            // Accepts any ParameterizedType, so an instance can equal a JDK-supplied one with the
            // same owner, raw type and arguments.
            return other instanceof ParameterizedType && typesEqual(this, (ParameterizedType) other);
        }

        @Override
        public Type[] getActualTypeArguments() {
            return typeArguments.clone();
        }

        @Override
        public Type getOwnerType() {
            return ownerType;
        }

        @Override
        public Type getRawType() {
            return rawType;
        }

        @Override
        public int hashCode() {
            // Hashes the same three parts that equals compares, so equal instances of this class
            // hash alike.
            return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
        }

        @Override
        public String toString() {
            // The capacity is a guess of 30 characters per type. The owner is not printed: Map
            // with String and Integer prints java.util.Map<java.lang.String, java.lang.Integer>,
            // and a type with no arguments prints just the raw name.
            StringBuilder builder = new StringBuilder((1 + typeArguments.length) * 30);
            builder.append(typeToString(rawType));

            if (typeArguments.length == 0) {
                return builder.toString();
            }

            builder.append("<").append(typeToString(typeArguments[0]));
            for (int i = 1; i < typeArguments.length; i++) {
                builder.append(", ").append(typeToString(typeArguments[i]));
            }

            return builder.append(">").toString();
        }
    }
}
