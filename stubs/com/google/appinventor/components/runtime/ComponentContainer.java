// Stand-in for the app builder's containers: the form and the arrangements that hold components.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form form();

    void addView(View view);
}
