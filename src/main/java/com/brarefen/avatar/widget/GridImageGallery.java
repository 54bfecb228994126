/*
 * Shows a paged grid of BaiduImg results for a search keyword and opens ImgDetailActivity for a
 * tapped item. The column count and tag display come from XML attributes. Data arrives through
 * ImgObtainUtil in three modes that share pageNum: firstLoad resets to page 1 and replaces the
 * list, pull-to-refresh jumps to a random page from 10 to 19 and replaces it, and load-more moves
 * one page on and appends. Requests read keyWord at call time, so it must be set before firstLoad.
 */
package com.brarefen.avatar.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.brarefen.avatar.R;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.adapter.BaiduImgAdapter;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.brarefen.avatar.utils.ImgObtainUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Random;

public class GridImageGallery extends LinearLayout implements XRecyclerView.LoadingListener{
    private final Context context;
    private final View view;
    private final TypedArray typedArray;
    private XRecyclerView recyclerView;

    private ImgType imgType = ImgType.AVATAR;
    /**
     * Static, so every GridImageGallery instance shares one page counter, and loading in one grid
     * moves the page that another grid's next request asks for.
     */
    private static int pageNum = 1;
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    private BaiduImgAdapter baiduImgAdapter;

    public GridImageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.grid_image_gallery, this);
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridImageGallery);

        // initData must come before bindEvent and initView, because both use recyclerView.
        // setImgType relies on the adapter that initView creates here.
        initData();
        bindEvent();
        initView();
        typedArray.recycle();

    }

    /**
     * Also passes the type to the adapter, and the tap handler sends the current value to the
     * detail screen.
     */
    public void setImgType(ImgType imgType) {
        this.imgType = imgType;
        this.baiduImgAdapter.setImgType(imgType);
    }

    private void initData() {
        this.recyclerView = view.findViewById(R.id.recycler);
    }
    private void bindEvent() {
        this.recyclerView.setLoadingListener(this);
    }

    private void initView() {
        // 属性下标 1：列数，0：是否显示标签
        int columnNum = typedArray.getInteger(R.styleable.GridImageGallery_columnNum, 3);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(this.getContext(), columnNum);
        boolean displayTagAble = typedArray.getBoolean(R.styleable.GridImageGallery_avatarMode, true);
        // Starts with null data; items arrive later through addAllAndClear or addAllItem.
        baiduImgAdapter = new BaiduImgAdapter(context, null, R.layout.item_latest_img, displayTagAble);
        //设置布局管理器
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(baiduImgAdapter);

        baiduImgAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<BaiduImg>() {
            @Override
            public void onItemClick(View itemView, int position, BaiduImg baiduImg) {
                Intent intent = new Intent(context, ImgDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ImgDetailActivity.ARG_BAIDU_IMG, baiduImg);
                // imgType is read at tap time, so a later setImgType changes what later taps send.
                bundle.putSerializable(ImgDetailActivity.ARG_IMG_TYPE, imgType);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    private void loadData(Consumer<List<BaiduImg>> consumer) {
        ImgObtainUtil.getImageList(keyWord, pageNum, new SimpleCallBack<List<BaiduImg>>() {
            @Override
            public void onError(ApiException e) {
                // A failed refresh or load-more resets to page 1 and shows the wait dialog again. A
                // failed first load only closes it, so an offline device is not asked again and again.
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                if (pageNum == 1) {
                    WaitDialog.dismiss();
                } else {
                    firstLoad();
                }
            }

            @Override
            public void onSuccess(List<BaiduImg> t) {
                // Consumer.accept declares a checked Exception, so it is wrapped in a
                // RuntimeException to fit onSuccess.
                try {
                    consumer.accept(t);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

    /**
     * 处理第一次加载GridImageGallery的逻辑
     */
    public void firstLoad() {
        pageNum = 1;
        WaitDialog.show("加载中");
        // The wait dialog shown above is dismissed here on success, or by onError when page 1
        // fails.
        loadData((List<BaiduImg> baiduImgList) -> {
            baiduImgAdapter.addAllAndClear(baiduImgList);
            WaitDialog.dismiss();
        });

    }


    private void loadMore() {
        // pageNum moves on before the request. If it fails, onError sends control to firstLoad,
        // which resets pageNum to 1.
        pageNum++;
        loadData((List<BaiduImg> baiduImgList) -> {
            baiduImgAdapter.addAllItem(baiduImgList);
            recyclerView.loadMoreComplete();
        });
    }
    private int geneRandomPageNum() {
        // nextInt(10) yields 0 to 9, so the result is always 10 to 19.
        return new Random().nextInt(10) + 10;
    }

    // 刷新逻辑：加载新的pageNum
    private void refresh() {
        int oldPageNum = pageNum;
        pageNum = geneRandomPageNum();
        // Draws again until the page differs from the current one; for example, with pageNum 14, a
        // second draw of 14 is rejected. From page 1 the first draw always differs.
        while (pageNum == oldPageNum) {
            pageNum = geneRandomPageNum();
        }
        loadData((List<BaiduImg> baiduImgList) -> {
            baiduImgAdapter.addAllAndClear(baiduImgList);
            recyclerView.refreshComplete();
        });

    }
    @Override
    public void onRefresh() {
       refresh();

    }
    @Override
    public void onLoadMore() {
        // Caps the list near 100 items. Once the adapter holds 100 or more, the footer shows the
        // no-more text and no further page is requested; below that, the next page is fetched.
        if (baiduImgAdapter.getItemCount() >= 100) {
            recyclerView.setFootViewText("", "没有更多了");
            recyclerView.setNoMore(true);
        } else {
            loadMore();
        }
    }
}
