// Stand-in for Realtime Database's CustomClassMapper.
package d.e.d.f.d.c.a;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Converts between maps and beans with public (int) fields. */
public class a_2 {
    /** A bean of type filled from a map; null when value is not a Map. */
    public static <T> T a(Object value, Class<T> type) {
        if (!(value instanceof Map<?, ?> m)) {
            return null;
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object v = m.get(field.getName());
                if (v != null) {
                    field.set(bean, v instanceof Number n && field.getType() == int.class ? n.intValue() : v);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map to " + type.getName(), e);
        }
    }

    /** convertToPlainJavaTypes: a bean becomes a map of its fields. */
    public static Object b(Object bean) {
        Map<String, Object> map = new HashMap<>();
        try {
            for (Field field : bean.getClass().getFields()) {
                map.put(field.getName(), field.get(bean));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return map;
    }

    /** convertToPlainJavaTypes (same as b) */
    public static Object d(Object value) {
        return b(value);
    }
}
