// Stand-in for the host platform's type kd.bos.service.ServiceFactory: the service implementations the host has registered.
package kd.bos.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceFactory {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    /** Host side: registers the implementation of a service interface. */
    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            throw new IllegalStateException("no service registered for " + type.getName());
        }
        return type.cast(service);
    }
}
