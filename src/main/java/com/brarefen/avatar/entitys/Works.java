package com.brarefen.avatar.entitys;

import android.graphics.Bitmap;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.ByteArrayOutputStream;

@Entity(tableName = "works")
public class Works {
    /**
     * The id is boxed so a new row can leave it null and let the database assign it.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    /**
     * The edited picture as JPEG bytes.
     */
    @ColumnInfo(name = "byte_arr")
    public byte[] byteArr;

    public Works(byte[] byteArr){
        this.byteArr=byteArr;
    }

    /**
     * Compresses the bitmap as JPEG at quality 100, like the saved copy under Pictures.
     */
    @Ignore
    public Works(Bitmap bitmap){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        this.byteArr=stream.toByteArray();
    }
}
