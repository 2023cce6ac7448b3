/*
 * Each call builds a new instance through the class's no-argument constructor, and any reflection
 * failure, including a throwing constructor, becomes IllegalStateException.
 */
package kd.sihc.soecadm.business.servicehelper;

public class ServiceFactory {

    public static <T> T getService(Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
