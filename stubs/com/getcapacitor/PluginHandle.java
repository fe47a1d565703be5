package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Capacitor's PluginHandle: one loaded plugin and its @PluginMethod methods by name. */
public class PluginHandle {
    private final Plugin instance;
    private final String id;
    private final Map<String, Method> methods = new HashMap<>();

    public PluginHandle(Bridge bridge, Class<? extends Plugin> pluginClass) throws ReflectiveOperationException {
        CapacitorPlugin annotation = pluginClass.getAnnotation(CapacitorPlugin.class);
        // A class without @CapacitorPlugin still loads here under its simple name; Capacitor
        // rejects it.
        this.id = annotation != null && !annotation.name().isEmpty() ? annotation.name() : pluginClass.getSimpleName();
        for (Method method : pluginClass.getMethods()) {
            if (method.isAnnotationPresent(PluginMethod.class)) {
                methods.put(method.getName(), method);
            }
        }
        this.instance = pluginClass.getDeclaredConstructor().newInstance();
        instance.setBridge(bridge);
        instance.setPluginHandle(this);
        instance.load();
    }

    public String getId() {
        return id;
    }

    public Plugin getInstance() {
        return instance;
    }

    public void invoke(String methodName, PluginCall call) throws ReflectiveOperationException {
        Method method = methods.get(methodName);
        if (method == null) {
            throw new NoSuchMethodException("No method " + methodName + " found for plugin " + id);
        }
        try {
            method.invoke(instance, call);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw e;
        }
    }
}
