/*
 * Reads the image behind a content Uri into a bitmap, and cuts a bitmap into a grid of equal
 * tiles, listed row by row.
 */
package com.brarefen.avatar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtil {
    /**
     * Returns null when the stream cannot be opened or read; try-with-resources closes the stream
     * either way.
     */
    public static Bitmap getBitmapByUri(Context context, Uri uri) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    public static List<Bitmap> sliceBitmap(Bitmap bitmap, int row, int column) {

        List<Bitmap> bitmapList = new ArrayList<>();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        double pieceWidth = (bitmapWidth * 1.0) / column;
        double pieceHeight = (bitmapHeight * 1.0) / row;
        int yPos = 0;
        for (int rowPos = 0; rowPos < row; rowPos++) {
            int xPos = 0;
            for (int colPos = 0; colPos < column; colPos++) {
                bitmapList.add(Bitmap.createBitmap(bitmap, xPos, yPos, (int) pieceWidth, (int) pieceHeight));
                // Compound assignment truncates the running sum, so a width of 100 over 3 columns
                // gives tiles starting at 0, 33 and 66, each 33 wide, and drops the last pixel.
                xPos += pieceWidth;
            }
            yPos += pieceHeight;
        }

        return bitmapList;
    }
}
