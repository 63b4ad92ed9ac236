// Stand-in for Realtime Database's CustomClassMapper.
package d.e.d.f.d.c.a;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Converts between maps and beans with public (int) fields. */
public class CustomClassMapper {
    /** A bean of type filled from a map; null when value is not a Map. */
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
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

    /** A bean becomes a map of its fields. */
    public static Object convertToPlainJavaTypes(Object bean) {
        // Even a String or Map is read as a bean here, unlike Firebase, which passes plain values
        // through.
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

    public static Object serialize(Object value) {
        return convertToPlainJavaTypes(value);
    }
}
