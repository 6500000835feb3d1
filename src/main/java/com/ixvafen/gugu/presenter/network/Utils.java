package com.ixvafen.gugu.presenter.network;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the generic arguments that an anonymous callback or proxy subclass fixes, e.g.
 * new CallBack&lt;List&lt;User&gt;&gt;(view){}, so a response can be parsed into that type.
 */
public class Utils {

    /** The nearest parameterized superclass of cls (CallBack&lt;X&gt;), or Object if none. */
    public static Type findRawType(Class<?> cls) {
        Class<?> c = cls;
        while (c != null && c != Object.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                return t;
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }

    /** The first type argument fixed by cls or its superclasses (X of CallBack&lt;X&gt;). */
    public static Type findNeedClass(Class<?> cls) {
        List<Type> types = getMethodTypes(cls);
        return types.isEmpty() ? Object.class : types.get(0);
    }

    public static Type findNeedType(Class<?> cls) {
        return findNeedClass(cls);
    }

    /** All type arguments of the nearest parameterized superclass of cls. */
    public static List<Type> getMethodTypes(Class<?> cls) {
        Type t = findRawType(cls);
        if (t instanceof ParameterizedType) {
            return new ArrayList<>(Arrays.asList(((ParameterizedType) t).getActualTypeArguments()));
        }
        return new ArrayList<>();
    }

    /**
     * A class is itself; for a parameterized type, the class of its i-th argument (its raw
     * class if that is parameterized too); anything else is Object.
     */
    public static Class getClass(Type type, int i) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
            if (arg instanceof ParameterizedType) {
                return (Class) ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof GenericArrayType) {
                return Object[].class;
            }
            return arg instanceof Class ? (Class) arg : Object.class;
        }
        return Object.class;
    }
}
