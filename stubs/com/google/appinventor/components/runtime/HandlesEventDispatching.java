// Stand-in for the app builder's interface of a form that takes events from its components.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Answers whether the event was handled. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
