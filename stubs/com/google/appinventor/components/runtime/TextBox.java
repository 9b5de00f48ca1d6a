// Stand-in for the app builder's TextBox: an EditText.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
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
        int horizontal = alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
        textView.setGravity(horizontal | Gravity.CENTER_VERTICAL);
    }

    public void UnderlineColor(int color) {
        textView.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
