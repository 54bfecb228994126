/*
 * Base class for the editor screens: setTitleBarListener wires the left button to finish and the
 * right button to snapshot a view and open ImgDetailActivity with that snapshot. capture draws the
 * view into a new RGB_565 bitmap of the same size. The snapshot is encoded as JPEG at quality 100
 * and passed as a byte array extra together with the CUSTOM_IMG type.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;

import java.io.ByteArrayOutputStream;

public abstract class CustomAvatarActivity extends AppCompatActivity {

    public void setTitleBarListener(TitleBar titleBar, View captureArea) {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                Bitmap capture = capture(captureArea);
                Intent intent = new Intent(CustomAvatarActivity.this, ImgDetailActivity.class);
                intent.putExtra(ImgDetailActivity.ARG_IMG_TYPE, ImgType.CUSTOM_IMG);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                capture.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] bytes = stream.toByteArray();
                intent.putExtra(ImgDetailActivity.ARG_BITMAP, bytes);
                startActivity(intent);
            }
        });
    }

    public Bitmap capture(View captureArea) {
        // Takes the view's current size, so the view must already be laid out; a width or height
        // of zero makes createBitmap throw.
        final Bitmap bmp = Bitmap.createBitmap(captureArea.getWidth(), captureArea.getHeight(), Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bmp);
        captureArea.draw(canvas);
        return bmp;
    }
}
