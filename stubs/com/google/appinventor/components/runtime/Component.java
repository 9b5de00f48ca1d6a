// Stand-in for the app builder's component interface: what Screen1 and EventDispatcher name.
package com.google.appinventor.components.runtime;

public interface Component {
}
