// Stand-in for the app builder's base of the components that show a view in their container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final ComponentContainer container;
    protected final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(view);
    }

    public View getView() {
        return view;
    }

    public void BackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** -1 automatic, -2 fill the container, -1000 - p for p percent of the screen, else pixels. */
    public void Width(int width) {
        size(width, true);
    }

    public void Height(int height) {
        size(height, false);
    }

    private void size(int code, boolean width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int pixels = code == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT
                : code == -2 ? LinearLayout.LayoutParams.MATCH_PARENT
                : code <= -1000 ? (-1000 - code) * (width ? metrics.widthPixels : metrics.heightPixels) / 100 : code;
        // Filling along the container's own direction takes the room its other children leave.
        int direction = ((LinearLayout) view.getParent()).getOrientation();
        if (code == -2 && direction == (width ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL)) {
            pixels = 0;
            params.weight = 1;
        }
        if (width) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.setLayoutParams(params);
    }
}
