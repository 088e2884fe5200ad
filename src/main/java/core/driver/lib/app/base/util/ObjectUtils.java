/*
 * Reflection helper that reports whether an object's named field, looked up from its runtime class
 * up through its superclasses, currently holds a non-null value.
 */
package core.driver.lib.app.base.util;

import java.lang.reflect.Field;

/**
 * 对象工具类.
 */
public class ObjectUtils {

    /**
     * True when the object's class (or a superclass) declares a field of that name and the field
     * holds a value on this object. A null object, an unknown name or a null value gives false, so
     * a list read through the field's getter afterwards is non-null.
     */
    public static boolean hasField(Object object, String fieldName) {
        if (object == null || fieldName == null) {
            return false;
        }
        // Starts at the runtime class and moves up. The nearest declaring class wins, so a
        // subclass field hides a same-named field in a superclass.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                // Needed to read private or protected fields; without it field.get throws
                // IllegalAccessException for them.
                field.setAccessible(true);
                return field.get(object) != null;
            } catch (NoSuchFieldException e) {
                // not declared here: look in the superclass
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        return false;
    }
}
