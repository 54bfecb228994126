package com.brarefen.avatar.utils;

import com.brarefen.avatar.AppTestSupport;
import com.brarefen.avatar.entitys.BaiduImg;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The search request: a page becomes an offset, and entries without an address are dropped. */
@RunWith(RobolectricTestRunner.class)
public class ImgObtainUtilTest extends AppTestSupport {

    @Test
    public void aPageOfAWordComesFromItsOffsetWithoutEmptyEntries() {
        List<BaiduImg> result = new ArrayList<>();
        ImgObtainUtil.getImageList("欧美", 2, 30, new SimpleCallBack<List<BaiduImg>>() {
            @Override
            public void onError(ApiException e) {
                throw new AssertionError(e);
            }

            @Override
            public void onSuccess(List<BaiduImg> list) {
                result.addAll(list);
            }
        });
        waitUntil(() -> !result.isEmpty());
        // The stand-in answers 30 items and an empty object; the empty object is dropped.
        assertEquals(30, result.size());
        assertEquals("欧美 60", result.get(0).fromPageTitleEnc);
        assertEquals("欧美 89", result.get(29).fromPageTitleEnc);
    }
}
