// Stand-in for the app builder's EventDispatcher: it hands a component's event to each form that
// registered for that event, under each component name it registered.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    private record Registration(HandlesEventDispatching dispatcher, String componentName) {
    }

    private static final Map<String, Set<Registration>> registrations = new HashMap<>();

    public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Registration(dispatcher, componentName));
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        Set<Registration> forEvent = registrations.get(eventName);
        if (forEvent != null) {
            forEvent.remove(new Registration(dispatcher, componentName));
        }
    }

    /** Drops every registration of a form, as when its screen is destroyed. */
    public static synchronized void removeDispatchDelegate(HandlesEventDispatching dispatcher) {
        registrations.values().forEach(forEvent -> forEvent.removeIf(registration -> registration.dispatcher() == dispatcher));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Called by a component when its event happens; answers whether a form handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // Every form registered for the event is asked, whatever form the component belongs to;
        // App Inventor asks only the component's own form.
        ArrayList<Registration> delegates;
        synchronized (EventDispatcher.class) {
            delegates = new ArrayList<>(registrations.getOrDefault(eventName, Set.of()));
        }
        boolean handled = false;
        for (Registration registration : delegates) {
            handled |= registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args);
        }
        return handled;
    }
}
