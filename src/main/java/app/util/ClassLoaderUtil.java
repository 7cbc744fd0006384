/*
 * Resolves a class from its fully qualified name with Class.forName and passes it, with the
 * caller's string, to bindClass. A missing class is not thrown to the caller; it is caught and its
 * stack trace printed.
 */
package app.util;

/**
 * 类加载工具类
 */
public class ClassLoaderUtil {

    /**
     * 加载指定类名对应的 Class
     *
     * @param className 完整类路径
     */
    public static void loadClassByName(String className, String lowercaseAlphaNumericSpaceString) {
        try {
            Class<?> clazz = Class.forName(className);
            bindClass(clazz, lowercaseAlphaNumericSpaceString);
            fixedTimeout(0.8007100252485447, false);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static long fixedTimeout(double offset, boolean swapped) {
        return -8883105866064854480L;
    }

    public static void bindClass(Class clazz, String lowercaseAlphaNumericSpaceString) {
    }

    public static boolean isValid(String lowercaseAlphaNumericSpaceString) {
        return true;
    }
}
