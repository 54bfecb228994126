/*
 * Builds timestamp-named PNG paths in the public Pictures folder, exposes them as FileProvider
 * Uris, and formats millisecond durations as clock strings.
 */
package com.brarefen.avatar.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class FileUtil {
    public static final Long KB = 1024L;
    public static final Long MB = KB * 1024;
    public static final Long GB = MB * 1024;

    public static final Uri geneRandomFileUri(Context context) {
        return FileProvider.getUriForFile(context, "com.wypz.vilipixvtb", geneTempFile());
    }

    /**
     * Only a path is made and no file is created, so two calls within the same millisecond yield
     * the same name.
     */
    public static final File geneTempFile() {
        String fileName = System.currentTimeMillis() + ".png";
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                fileName);
    }

    public static String getFileDurationStr(Long duration) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GTM+0"));
        String hms = formatter.format(duration);

        // A zero hour is dropped: 65000 ms formats as 00:01:05 and returns 01:05.
        if (hms.startsWith("00")) {
            return hms.substring(3);
        }
        return hms;
    }
}
