/*
 * Fetches one page of image-search results as BaiduImg objects through EasyHttp and passes on only
 * those with a non-empty hoverURL; errors go unchanged to the caller's callback.
 */
package com.brarefen.avatar.utils;

import android.net.Uri;

import com.brarefen.avatar.entitys.BaiduImg;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ImgObtainUtil {
    private static final String BASE_URL = "https://image.baidu.com/search/acjson?tn=resultjson_com&word=%s&pn=%d&rn=%d";


    public static void getImageList(String keyWord, int pageNum, int pageSize, SimpleCallBack<List<BaiduImg>> simpleCallBack) {
        // pageNum is zero-based and becomes a result offset: page 2 with a size of 30 starts at pn
        // 60.
        int pn = pageNum * pageSize;
        int rn = pageSize;
        // The keyword is URL-encoded so that spaces and non-ASCII text survive in the query
        // string.
        EasyHttp.get(String.format(BASE_URL, Uri.encode(keyWord), pn, rn))
                .execute(new SimpleCallBack<List<BaiduImg>>() {
                    @Override
                    public void onError(ApiException e) {
                        simpleCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(List<BaiduImg> imgList) {
                        // Because of this filter, a delivered page may hold fewer than pageSize
                        // items.
                        List<BaiduImg> collect = imgList
                                .stream()
                                .filter(item -> StringUtils.isNotEmpty(item.hoverURL))
                                .collect(Collectors.toList());
                        simpleCallBack.onSuccess(collect);
                    }
                });
    }

    public static void getImageList(String keyWord, int pageNum, SimpleCallBack simpleCallBack) {
        // Uses a page size of 30, so pageNum 1 requests offset 30.
        getImageList(keyWord, pageNum, 30, simpleCallBack);
    }


}
