/*
 * Image helpers: a search-page fetch like ImgObtainUtil's, but with pageNum passed straight
 * through as the offset, and several ways to write a bitmap as a JPEG with a random name under
 * external Pictures. saveNetworkImg downloads and decodes on an IO thread, then hands the bitmap
 * to saveImage on the main thread. saveImage writes the file, toasts the outcome, asks the media
 * scanner to index it and dismisses the wait dialog. convertNetworkImg and convertBitmap write the
 * same way but block the caller, return the File and wrap failures in RuntimeException.
 */
package com.brarefen.avatar.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.brarefen.avatar.entitys.BaiduImg;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ImgUtil {
    private static final String BASE_URL = "https://image.baidu.com/search/acjson?tn=resultjson_com&word=%s&pn=%d&rn=%d";


    public static void getImageList(String keyWord, int pageNum, int pageSize, SimpleCallBack<List<BaiduImg>> simpleCallBack) {
        // Unlike ImgObtainUtil, pageNum is used as the offset itself, so a caller passes a result
        // index such as 40 for the third page of 20.
        int pn = pageNum;
        int rn = pageSize;
        EasyHttp.get(String.format(BASE_URL, Uri.encode(keyWord), pn, rn))
                .execute(new SimpleCallBack<List<BaiduImg>>() {
                    @Override
                    public void onError(ApiException e) {
                        simpleCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(List<BaiduImg> imgList) {
                        List<BaiduImg> collect = imgList
                                .stream()
                                .filter(item -> StringUtils.isNotEmpty(item.hoverURL))
                                .collect(Collectors.toList());
                        simpleCallBack.onSuccess(collect);
                    }
                });
    }

    public static void getImageList(String keyWord, int pageNum, SimpleCallBack simpleCallBack) {
        // Pages default to 20 results here.
        getImageList(keyWord, pageNum, 20, simpleCallBack);
    }


    /**
     * 保存网络图片
     */
    public static void saveNetworkImg(Context context, String imgUrl) {
        // The dialog is shown before any work starts; both the success path and the error path
        // below end in WaitDialog.dismiss().
        WaitDialog waitDialog = WaitDialog.show("保存中");
        Observable
                .just(imgUrl)
                .map(url -> {
                    // The network read and the decode run on the IO scheduler; if decodeStream
                    // returns null, RxJava 2 rejects the null from map and the error branch runs.
                    try (InputStream is = new URL(url).openStream()) {
                        return BitmapFactory.decodeStream(is);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // saveImage runs on the main thread because it shows toasts and dismisses the
                    // dialog.
                    saveImage(context, bitmap, waitDialog);
                }, throwable -> {
                    // 下载或解码失败时关闭等待框并提示
                    WaitDialog.dismiss();
                    Toasty.error(context, "图片保存失败").show();
                });

    }

    /**
     * 保存本地图片
     */
    public static void saveLocalImg(Context context, Bitmap bitmap) {
        WaitDialog waitDialog = WaitDialog.show("保存中");
        // No download is needed, so the write happens synchronously on the calling thread.
        saveImage(context, bitmap, waitDialog);
    }

    /**
     * 将图片保存到 Pictures 目录并通知媒体库扫描
     */
    public static void saveImage(Context context, Bitmap bitmap, WaitDialog waitDialog) {
        // Files go to the top-level shared Pictures folder; mkdir creates only that last folder.
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator);
        //创建父级文件路径
        if (!path.exists()) {
            path.mkdir();
        }

        // 创建图片文件名称
        String fileName = UUID.randomUUID().toString() + ".jpg";

        // A random UUID file name keeps repeated saves from overwriting each other.
        File imageFile = new File(path, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG quality; any transparency is lost because JPEG has
            // no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            Toasty.success(context, "图片保存成功").show();
            Uri uri = Uri.fromFile(imageFile);
            // The scan broadcast makes the new file visible to gallery apps and is sent only after
            // the stream is closed.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (IOException ex) {
            Toasty.error(context, "图片保存失败").show();
            ex.printStackTrace();
        } finally {
            // Placed in finally so the dialog closes on success and on IOException alike.
            WaitDialog.dismiss();
        }
    }


    /**
     * 将网络图片转换为File
     */
    public static File convertNetworkImg(String imgUrl) {
        // Blocks on the network, so it must run off the main thread, where Android throws
        // NetworkOnMainThreadException.
        try {
            URL url = new URL(imgUrl);
            Bitmap bitmap;
            try (InputStream is = url.openStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }
            // A response that is not an image decodes to null and becomes an IOException, which
            // the outer catch wraps as RuntimeException.
            if (bitmap == null) throw new IOException("not an image: " + imgUrl);

            File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator);
            //创建父级文件路径
            if (!path.exists()) {
                path.mkdir();
            }

            // 创建图片文件名称
            String fileName = UUID.randomUUID().toString() + ".jpg";

            File imageFile = new File(path, fileName);
            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                return imageFile;
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将Bitmap转换为File
     */
    public static File convertBitmap(Bitmap bitmap) {
        try {
            // Writes the given bitmap the same way saveImage does, but with no UI, returning the
            // file; an IOException surfaces as RuntimeException.
            File path = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator);
            //创建父级文件路径
            if (!path.exists()) {
                path.mkdir();
            }

            // 创建图片文件名称
            String fileName = UUID.randomUUID().toString() + ".jpg";

            File imageFile = new File(path, fileName);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return imageFile;
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


}
