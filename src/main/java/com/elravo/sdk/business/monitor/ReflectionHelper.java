/*
 * Reads a value at the end of a chain of field names using reflection, searching each object's
 * class and all its superclasses. getFieldValue walks the names one by one, calling findField on
 * the current object's runtime class, and returns the last value only if every step found a
 * non-null value. getListItem then indexes into a result that is a List.
 */
package com.elravo.sdk.business.monitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionHelper {

    private static final String TAG = "DetailHelper";

    /**
     * 根据Class适配Catch对当前实体或者其父实体的字段获取字段
     *
     * @param clazz     要进行反射的类
     * @param fieldName 需要获取的字段名
     *
     * @return 查找到的字段
     */
    @Nullable
    public static Field findField(@NonNull Class clazz, @NonNull String fieldName) {
        // Fields of clazz come first, then each superclass up to Object, so when a subclass hides
        // a parent field, the subclass's field is matched first.
        Field[] fields = getAllFields(clazz);
        Field targetField;
        for (Field field : fields) {
            if (field.getName().equals(fieldName)) {
                targetField = field;
                return targetField;
            }
        }
        return null;
    }

    /**
     * 拿去当前类和父类所定义的字段集合
     *
     * @return 字段list
     */
    private static Field[] getAllFields(@NonNull Class clazz) {
        Field[] current = clazz.getDeclaredFields();
        Class<?> superClass = clazz.getSuperclass();
        List<Field> fieldList = new ArrayList<>();
        for (Field field : current) {
            fieldList.add(field);
        }
        while (superClass != null) {
            Field[] parent = superClass.getDeclaredFields();
            for (Field field : parent) {
                fieldList.add(field);
            }
            superClass = superClass.getSuperclass();
        }
        Field[] fields = new Field[fieldList.size()];
        for (int i = 0; i < fieldList.size(); i++) {
            fields[i] = fieldList.get(i);
        }
        return fields;
    }

    /**
     * 接结构逐层读取字段值
     *
     * @param nodes 字段名列表
     * @return 最终的字段值
     */
    @Nullable
    public static Object getFieldValue(Object root, String... nodes) {
        // An empty path returns root unchanged, even when root is null.
        if (nodes.length <= 0) {
            return root;
        }
        if (root == null) {
            return null;
        }
        int success = 0;
        try {
            Object obj = null;
            for (int i = 0; i < nodes.length; i++) {
                String s = nodes[i];
                Field f = findField(root.getClass(), s);
                if (f != null) {
                    // setAccessible allows private fields to be read; any exception here or from
                    // get is swallowed, leaving success short so null is returned.
                    f.setAccessible(true);
                    obj = f.get(root);
                    // A null value stops the walk, so a field holding null looks the same as a
                    // missing one. Example: nodes {"a","b"}, a non-null, b null: success is 1, not
                    // 2, so the result is null.
                    if (obj == null) {
                        break;
                    } else {
                        success++;
                        root = obj;
                    }
                } else {
                    break;
                }
            }
        } catch (Throwable e) {
            e.getLocalizedMessage();
        }

        return success == nodes.length ? root : null;
    }

    @Nullable
    public static Object getListItem(Object root, int index) {
        if (!(root instanceof List)) {
            return null;
        }
        return ((List) root).get(index);
    }

}
