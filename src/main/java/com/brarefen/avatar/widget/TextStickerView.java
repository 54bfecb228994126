package com.brarefen.avatar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Draws one line of text centred in the view, inside STICKER_BTN_HALF_SIZE of padding on every
 * side. Text wider than that area is drawn smaller so it still fits. A tap focuses the EditText
 * that edits the text and opens the keyboard for it.
 */
public class TextStickerView extends View {

    private static final float TEXT_SIZE_SP = 32;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private String text = "";
    private EditText editText;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, getResources().getDisplayMetrics());
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT);
        setOnClickListener(v -> {
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * A null text draws nothing.
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Null goes back to the default typeface.
     */
    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface == null ? Typeface.DEFAULT : typeface);
        invalidate();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float areaWidth = getWidth() - 2 * Constants.STICKER_BTN_HALF_SIZE;
        if (TextUtils.isEmpty(text) || areaWidth <= 0) {
            return;
        }
        paint.setTextSize(textSize);
        float width = paint.measureText(text);
        if (width > areaWidth) {
            paint.setTextSize(textSize * areaWidth / width);
        }
        // The baseline sits so the glyphs' ascent-to-descent box is centred vertically.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }
}
