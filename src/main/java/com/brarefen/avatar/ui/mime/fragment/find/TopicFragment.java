/*
 * Lists four dated topics, each with a two-column grid of images fetched by its label, and opens
 * ImgDetailActivity for a tapped image. onCreateView runs initData to build the topics and cache
 * the RecyclerView and context, and onViewCreated then calls fetchData, which sends one image
 * request per topic under a wait dialog. Each success appends to that topic's imgList and bumps
 * the shared successCount. initView builds the list only when that count reaches the number of
 * topics.
 */
package com.brarefen.avatar.ui.mime.fragment.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentTopicBinding;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.adapter.BaiduImgAdapter;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.brarefen.avatar.utils.ImgObtainUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.time.DateUtils;

public class TopicFragment extends Fragment {

    private FragmentTopicBinding binding;

    private List<TopicItem> topicList = new ArrayList<>();

    private RecyclerView recycler;

    private Context context;

    /**
     * Counts topics whose request has succeeded; it is compared against topicList.size() to know
     * when every grid has its images.
     */
    private volatile int successCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTopicBinding.inflate(inflater);

        try {
            initData();
        } catch (ParseException e) {
            // parseDate declares a checked ParseException, which is rethrown unchecked because
            // onCreateView cannot declare it.
            throw new RuntimeException(e);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fetchData();
    }

    private void fetchData() {
        WaitDialog.show("加载中");

        for (TopicItem topicItem : topicList) {
            // nextInt(2) yields 0 or 1, so each topic asks for 3 or 4 images.
            int imgCount = new Random().nextInt(2) + 3;

            ImgObtainUtil.getImageList(topicItem.label, 8, imgCount, new SimpleCallBack<List<BaiduImg>>() {
                // The same callback object is passed back in on retry, so this counter carries
                // over between attempts for one topic.
                private int retries;

                @Override
                public void onError(ApiException e) {
                    // Only this topic is asked again, at most 3 times, so the others keep their
                    // images and an offline device is not asked without end.
                    if (++retries <= 3) {
                        ImgObtainUtil.getImageList(topicItem.label, 8, imgCount, this);
                    } else {
                        WaitDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(List<BaiduImg> baiduImgList) {
                    topicItem.imgList.addAll(baiduImgList);
                    successCount += 1;  //记录有几个返回成功了

                    //所有请求成功返回后，执行初始化
                    if (successCount == topicList.size()) {
                        // Runs on the success that brings successCount to topicList.size(), which
                        // is 4 with the topics from initData; until then the RecyclerView has no
                        // adapter.
                        initView();
                        WaitDialog.dismiss();
                    }
                }
            });
        }
    }

    private void initView() {
        // The outer list is vertical, and each row holds its own grid.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler.setLayoutManager(manager);

        recycler.setAdapter(new CommonAdapter<TopicItem>(context, R.layout.item_topic, topicList) {
            @Override
            protected void convert(ViewHolder holder, TopicItem topicItem, int position) {

                // Calendar.MONTH is zero-based, so a date parsed from "12-14" gives MONTH 11,
                // shown as 12, and DATE 14.
                Calendar instance = Calendar.getInstance();
                instance.setTime(topicItem.date);
                holder.setText(R.id.day, String.valueOf(instance.get(Calendar.DATE)));
                holder.setText(R.id.month, String.valueOf(instance.get(Calendar.MONTH) + 1));
                holder.setText(R.id.label, topicItem.label);

                RecyclerView view = holder.getView(R.id.recycler);
                // Each bind makes a fresh layout manager and BaiduImgAdapter over that topic's
                // imgList, so a recycled row shows the new topic's images.
                view.setLayoutManager(new GridLayoutManager(getContext(), 2));
                BaiduImgAdapter adapter = new BaiduImgAdapter(context, topicItem.imgList, R.layout.item_latest_img, false);
                view.setAdapter(adapter);

                adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<BaiduImg>() {
                    @Override
                    public void onItemClick(View view, int position, BaiduImg baiduImg) {
                        Intent intent = new Intent(mContext, ImgDetailActivity.class);

                        Bundle bundle = new Bundle();
                        // The detail screen receives the image and ImgType.AVATAR as serializable
                        // extras under ARG_BAIDU_IMG and ARG_IMG_TYPE.
                        bundle.putSerializable(ImgDetailActivity.ARG_BAIDU_IMG, baiduImg);
                        bundle.putSerializable(ImgDetailActivity.ARG_IMG_TYPE, ImgType.AVATAR);
                        intent.putExtras(bundle);

                        mContext.startActivity(intent);
                    }
                });
            }
        });
    }

    private void initData() throws ParseException {
        topicList.clear();
        // Reset along with the list so a recreated view counts successes from zero against the
        // fresh topics.
        successCount = 0;
        // Only month and day are parsed, and convert reads just those two fields.
        topicList.add(new TopicItem(DateUtils.parseDate("12-14", "MM-dd"), "情绪"));
        topicList.add(new TopicItem(DateUtils.parseDate("12-13", "MM-dd"), "搞怪可爱"));
        topicList.add(new TopicItem(DateUtils.parseDate("12-12", "MM-dd"), "简约风"));
        topicList.add(new TopicItem(DateUtils.parseDate("12-11", "MM-dd"), "二次元"));

        // Cached here because initView, which runs later from a network callback, reads them.
        recycler = binding.recycler;
        context = getContext();
    }

    //主题
    class TopicItem {
        public Date date;   //发布时间
        public String label;
        /**
         * Starts empty and is filled only by this topic's onSuccess in fetchData.
         */
        public List<BaiduImg> imgList;

        public TopicItem(Date date, String label) {
            this.date = date;
            this.label = label;
            imgList = new ArrayList<>();
        }
    }
}
