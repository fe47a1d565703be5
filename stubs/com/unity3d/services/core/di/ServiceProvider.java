package com.unity3d.services.core.di;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Unity Ads service registry: each shrunk factory provides the single instance
 * registered under its name, made on first use.
 */
public class ServiceProvider {
    public static final Map<String, Object> SERVICES = new ConcurrentHashMap<>();

    public static final class Service {
        public final String name;

        Service(String name) {
            this.name = name;
        }
    }

    /**
     * Gives a Service that only holds its name, one per name and shared by all callers, not a
     * working Unity Ads service.
     */
    public static Object provide(String name) {
        return SERVICES.computeIfAbsent(name, Service::new);
    }

    public static Object a() { return provide("a"); }
    public static Object j() { return provide("j"); }
    public static Object t() { return provide("t"); }
    public static Object O() { return provide("O"); }
    public static Object G0() { return provide("G0"); }
    public static Object V0() { return provide("V0"); }
    public static Object Y0() { return provide("Y0"); }
    public static Object q1() { return provide("q1"); }
    public static Object w1() { return provide("w1"); }
    public static Object K1() { return provide("K1"); }
    public static Object N1() { return provide("N1"); }
    public static Object R1() { return provide("R1"); }
    public static Object c2() { return provide("c2"); }
    public static Object h2() { return provide("h2"); }
    public static Object t2() { return provide("t2"); }
    public static Object v2() { return provide("v2"); }
    public static Object O2() { return provide("O2"); }
}
