// Stand-in for Realtime Database's CustomClassMapper.
package d.e.d.f.d.c.a;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Converts between plain values (Map / Long / Double / String / Boolean) and beans with public fields. */
public class a_2 {
    /** A bean of type filled from a map; null when value is not a Map. */
    public static <T> T a(Object value, Class<T> type) {
        if (!(value instanceof Map)) {
            return null;
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object v = ((Map<?, ?>) value).get(field.getName());
                if (v != null && !Modifier.isStatic(field.getModifiers())) {
                    field.set(bean, number(v, field.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map to " + type.getName(), e);
        }
    }

    /** convertToPlainJavaTypes */
    public static Object b(Object value) {
        return plain(value);
    }

    /** convertToPlainJavaTypes (a second entry point of the same conversion) */
    public static Object d(Object value) {
        return plain(value);
    }

    private static Object number(Object v, Class<?> type) {
        if (!(v instanceof Number)) {
            return v;
        }
        Number n = (Number) v;
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == long.class || type == Long.class) {
            return n.longValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return n.floatValue();
        }
        return v;
    }

    private static Object plain(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double) {
            return v;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Float) {
            return ((Number) v).doubleValue();
        }
        Map<String, Object> map = new HashMap<>();
        if (v instanceof Map) {
            ((Map<?, ?>) v).forEach((k, child) -> map.put(String.valueOf(k), plain(child)));
            return map;
        }
        if (v instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object child : (Collection<?>) v) {
                list.add(plain(child));
            }
            return list;
        }
        try {
            for (Field field : v.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    map.put(field.getName(), plain(field.get(v)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return map;
    }
}
