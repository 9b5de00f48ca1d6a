// Stand-in for the app builder's arrangements: a LinearLayout that holds components in a row or
// a column.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    protected HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.form()));
        layout = (LinearLayout) view;
        layout.setOrientation(orientation);
    }

    /** 1 left, 2 right, 3 center. */
    static int horizontalGravity(int alignment) {
        // Values other than 2 or 3 give left here; the real arrangement reports them as errors.
        return alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
    }

    @Override
    public Form form() {
        return container.form();
    }

    @Override
    public void addView(View child) {
        layout.addView(child);
    }

    public void AlignHorizontal(int alignment) {
        layout.setHorizontalGravity(horizontalGravity(alignment));
    }

    /** 1 top, 2 center, 3 bottom. */
    public void AlignVertical(int alignment) {
        layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    /** An asset shown behind the components. */
    public void Image(String asset) throws IOException {
        // A missing asset throws here; the real one logs it.
        try (InputStream in = form().getAssets().open(asset)) {
            layout.setBackground(new BitmapDrawable(form().getResources(), in));
        }
    }
}
