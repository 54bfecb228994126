package com.brarefen.avatar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers in the order they were added, each scaled to fit inside the view less
 * STICKER_BTN_HALF_SIZE on every side and centred. The fit is worked out at draw time, so
 * stickers added before layout are placed once the view has a size.
 */
public class StickerView extends View {

    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one sticker on top of those already shown.
     */
    public void addBitImage(Bitmap bitmap) {
        bitmaps.add(bitmap);
        invalidate();
    }

    /**
     * Removes every sticker.
     */
    public void clear() {
        bitmaps.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Constants.STICKER_BTN_HALF_SIZE;
        float areaWidth = getWidth() - 2 * inset;
        float areaHeight = getHeight() - 2 * inset;
        if (areaWidth <= 0 || areaHeight <= 0) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            // Keeps the aspect ratio: the side that meets the area first sets the scale.
            float scale = Math.min(areaWidth / bitmap.getWidth(), areaHeight / bitmap.getHeight());
            float width = bitmap.getWidth() * scale;
            float height = bitmap.getHeight() * scale;
            float left = (getWidth() - width) / 2;
            float top = (getHeight() - height) / 2;
            dst.set(left, top, left + width, top + height);
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
    }
}
