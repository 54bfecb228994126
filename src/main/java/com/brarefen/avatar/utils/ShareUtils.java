package com.brarefen.avatar.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtils {

    /**
     * Offers the file to other apps through a chooser; the file is handed on as a content uri of the
     * app's FileProvider (the authority FileUtil uses).
     */
    public static void shareFile(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, "com.wypz.vilipixvtb", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
