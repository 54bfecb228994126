/*
 * Shows a fixed list of image URLs as two-image rows of couple avatars and opens the detail
 * activity for whichever image is tapped. onCreateView inflates the binding, then initData splits
 * the flat avatarArr into two-element lists, then initView hands those lists to a CommonAdapter on
 * a vertical RecyclerView. Each bound row loads its two URLs with Glide and wires both images to
 * toDetailPage. The context field is captured in initData and reused by the adapter, Glide and the
 * Intent, so initData must run before initView.
 */
package com.brarefen.avatar.ui.mime.fragment.lover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentLoverAvatarBinding;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LoverAvatarFragment extends Fragment {
    private FragmentLoverAvatarBinding binding;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * One entry per row; each inner list holds exactly two URLs, index 0 for the left image and
     * index 1 for the right.
     */
    private List<List<String>> loverAvatars;
    /**
     * Flat list read in consecutive pairs, so its length must be even and non-zero or initData
     * throws; the 20 entries here give 10 rows.
     */
    private String[] avatarArr = {
            "https://img0.baidu.com/it/u=1869488099,357497397&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=a1fef8f24ad07b472d041df03f2c1269",
            "https://img0.baidu.com/it/u=1068437138,1147496294&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=3886da905be40cc5ce81adc060f3ac5a",
            "https://img1.baidu.com/it/u=2749307608,2678600364&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=986c12451b8a428a942036318b2734ab",
            "https://img1.baidu.com/it/u=3283533630,843850067&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=7a9659219fb3f42acba8ffd0447c454b",
            "https://img0.baidu.com/it/u=3251019264,1153989138&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=7d8e53ee5b207cd4adbe217fab1032f8",
            "https://img0.baidu.com/it/u=2103236764,3628942051&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=df9a379c881f2bcfe72d38bb460f9979",
            "https://img2.baidu.com/it/u=3170658087,2262368733&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=b7f9f94f74a4515e836af02db397bfd9",
            "https://img2.baidu.com/it/u=2710633219,2936067516&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=684ff8ee52b981196e6e81af0d32bbe2",
            "https://img1.baidu.com/it/u=2238292066,3745763495&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=564159712292c973df5752785622fea1",
            "https://img1.baidu.com/it/u=4010544844,625971989&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=8aa970369dc1c4b64632d18b13c42dbe",
            "https://img2.baidu.com/it/u=1581320883,910100018&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=8b10bb9f9da7d9d74d3baeb9cbfa3872",
            "https://img0.baidu.com/it/u=3997048646,1811313428&fm=253&app=53&size=w500&n=0&g=0n&f=jpeg?sec=1687658522&t=929403b12f68d6f76b13cd2f36a95d78",
            "https://img1.baidu.com/it/u=4229317556,1941119683&fm=253&fmt=auto?w=700&h=690",
            "https://img2.baidu.com/it/u=1292647528,321824830&fm=253&fmt=auto?w=700&h=691",
            "https://img2.baidu.com/it/u=1246933657,832881812&fm=253&fmt=auto?w=200&h=200",
            "https://img0.baidu.com/it/u=3050364306,244749850&fm=253&fmt=auto?w=200&h=200",
            "https://img1.baidu.com/it/u=3432479996,432653969&fm=253&fmt=auto?w=500&h=500",
            "https://img2.baidu.com/it/u=3671621203,2580890683&fm=253&fmt=auto?w=500&h=500",
            "https://img2.baidu.com/it/u=692782013,4033620844&fm=253&fmt=auto?w=700&h=700",
            "https://img1.baidu.com/it/u=174866629,2935586088&fm=253&fmt=auto?w=697&h=697",
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentLoverAvatarBinding.inflate(inflater);

        initData();

        initView();

        return binding.getRoot();
    }


    private void initData() {
        recyclerView = binding.recycler;
        // Read while onCreateView runs, when the fragment is attached; the adapter, Glide and
        // toDetailPage all use this stored value.
        context = getContext();
        loverAvatars = new ArrayList<>();
        // Guards the pairing loop: an odd length would make the ++i read past the end of the
        // array, and an empty array would leave nothing to show.
        if (avatarArr.length == 0 || avatarArr.length % 2 != 0) {
            throw new RuntimeException("avatarArr length invalid");
        }
        for (int i = 0; i < avatarArr.length; i++) {

            ArrayList<String> item = new ArrayList<>();
            item.add(avatarArr[i]);
            // The pre-increment consumes the second element inside the body, so together with the
            // loop's own i++ the index advances by two: i=0 reads elements 0 and 1, and the next
            // pass starts at 2.
            item.add(avatarArr[++i]);

            loverAvatars.add(item);
        }
    }

    private void initView() {
        // A plain vertical layout manager; the two images per row come from the item_lover_avatar
        // layout holding left_img and right_img.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        CommonAdapter<List<String>> commonAdapter = new CommonAdapter<List<String>>(context, R.layout.item_lover_avatar, loverAvatars) {
            @Override
            protected void convert(ViewHolder holder, List<String> stringList, int position) {
                RoundedImageView leftImg, rightImg;
                leftImg = holder.getView(R.id.left_img);
                rightImg = holder.getView(R.id.right_img);
                // Listeners are set on every bind, so a recycled row always opens the URLs of the
                // row it now shows rather than those of an earlier row.
                leftImg.setOnClickListener(view -> {
                    toDetailPage(stringList.get(0));
                });
                rightImg.setOnClickListener(view -> {
                    toDetailPage(stringList.get(1));
                });

                //加载图片
                Glide.with(context)
                        .load(stringList.get(0))
                        .placeholder(R.drawable.img_placeholder)
                        .into(new DrawableImageViewTarget(leftImg));

                // Same request for the right-hand URL, into a separate target so the two loads run
                // independently.
                Glide.with(context)
                        .load(stringList.get(1))
                        .placeholder(R.drawable.img_placeholder)
                        .into(new DrawableImageViewTarget(rightImg));
            }
        };

        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Opens the detail screen for one URL, always tagged as an avatar. The extras go under the
     * activity's own ARG_BAIDU_IMG and ARG_IMG_TYPE keys.
     */
    public void toDetailPage(String url) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        Bundle bundle = new Bundle();
        // The URL is wrapped as a BaiduImg with a fixed second argument, and both extras are
        // Serializable, so the detail activity reads them back under the same keys.
        bundle.putSerializable(ImgDetailActivity.ARG_BAIDU_IMG, new BaiduImg(url, "情侣头像"));
        bundle.putSerializable(ImgDetailActivity.ARG_IMG_TYPE, ImgType.AVATAR);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
