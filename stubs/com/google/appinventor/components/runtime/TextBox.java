// Stand-in for the app builder's TextBox: an EditText.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.widget.EditText;

public class TextBox extends TextComponent {
    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.form()));
    }

    public void Hint(String hint) {
        textView.setHint(hint);
    }

    /** 0 left, 1 center, 2 right. */
    public void TextAlignment(int alignment) {
        // Values other than 1 or 2 give left here; the real TextBox rejects them.
        int horizontal = alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
        textView.setGravity(horizontal | Gravity.CENTER_VERTICAL);
    }

    /** A line of that colour along the bottom, over the background. */
    public void UnderlineColor(int color) {
        ShapeDrawable line = new ShapeDrawable();
        line.getPaint().setColor(color);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{ view.getBackground(), line });
        layers.setLayerGravity(1, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        layers.setLayerHeight(1, (int) (2 * view.getResources().getDisplayMetrics().density));
        view.setBackground(layers);
    }
}
