/*
 * Renders a horizontal strip of filter previews and reports the chosen GPUImage filter through the
 * listener inherited from SelectorFragment. initData builds ImgFilter entries pairing a filter, an
 * optional sample image and a label. initView binds each entry by running its filter over a sample
 * bitmap with GPUImage and showing the result beside the label. Taps go to the inherited
 * handleItemClick, and the overridden hooks set or clear the thumbnail border and send either an
 * empty selection for position 0 or the entry's filter object.
 */
package com.brarefen.avatar.ui.mime.fragment.photo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentFilterBinding;
import com.brarefen.avatar.ui.mime.fragment.SelectorFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

public class FilterFragment extends SelectorFragment<GPUImageFilter> {
    private FragmentFilterBinding binding;
    private Context context;

    private CommonAdapter<ImgFilter> commonAdapter;
    /**
     * Order matters: position 0 is the no-filter entry that sendEvent maps to onSetEmpty.
     */
    private List<ImgFilter> filterList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentFilterBinding.inflate(inflater);

        initData();
        initView();
        bindEvent();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        // Captured once so the adapter's convert can decode bitmaps without fetching resources on
        // each bind.
        Resources resources = getResources();

        (commonAdapter = new CommonAdapter<ImgFilter>(context, R.layout.item_filter_sample_img, filterList) {

            @Override
            protected void convert(ViewHolder holder, ImgFilter imgFilter, int position) {
                // A fresh GPUImage per bind decodes a bitmap and renders it synchronously through
                // getBitmapWithFilterApplied, so each thumbnail costs a full decode and filter
                // pass on the calling thread.
                GPUImage gpuImage = new GPUImage(context);
                // Entries built with the two-argument constructor have a null sourceImg and fall
                // back to the shared filter_source sample; only the first entry brings its own
                // image.
                if (imgFilter.sourceImg != null) {
                    gpuImage.setImage(BitmapFactory.decodeResource(resources, imgFilter.sourceImg));

                } else {
                    gpuImage.setImage(BitmapFactory.decodeResource(resources, R.mipmap.filter_source));

                }

                // A null filter leaves GPUImage's default filter in place, so the first entry's
                // thumbnail is its own image as decoded.
                if (imgFilter.filter != null) {
                    gpuImage.setFilter(imgFilter.filter);
                }


                ((RoundedImageView) holder.getView(R.id.image_view)).setImageBitmap(gpuImage.getBitmapWithFilterApplied());

                holder.setText(R.id.label, imgFilter.label);

            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                handleItemClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recycler.setAdapter(commonAdapter);
    }

    @Override
    protected void removeStyle(int preSelectedIndex) {
        // Each item root is a LinearLayout whose first child is the RoundedImageView, so the
        // border is set on child 0; white means unselected.
        LinearLayout preChildView = (LinearLayout) binding.recycler.getChildAt(preSelectedIndex);
        RoundedImageView preImage = (RoundedImageView) preChildView.getChildAt(0);
        preImage.setBorderColor(Color.WHITE);
    }

    @Override
    protected void setStyle(int position) {
        LinearLayout newChildView = (LinearLayout) binding.recycler.getChildAt(position);
        RoundedImageView newImage = (RoundedImageView) newChildView.getChildAt(0);
        // The selected thumbnail gets the primary colour as its border.
        newImage.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void sendEvent(int position) {
        // Position 0 reports no filter; any other position sends the same filter instance used to
        // draw its thumbnail, e.g. position 1 sends the grayscale filter.
        if (position == 0) {
            itemClickListen.onSetEmpty();
        } else {
            itemClickListen.onItemChecked(filterList.get(position).filter);
        }
    }

    private void initData() {
        context = getContext();
        filterList.clear();
        // The only entry with its own source image and a null filter; sendEvent never reads its
        // filter because it sits at position 0.
        filterList.add(new ImgFilter(R.mipmap.filter_none, null, "无效果"));
        filterList.add(new ImgFilter(new GPUImageGrayscaleFilter(), "单色"));
        filterList.add(new ImgFilter(new GPUImage3x3ConvolutionFilter(), "静怡"));
        filterList.add(new ImgFilter(new GPUImageBilateralBlurFilter(), "阳光"));
        filterList.add(new ImgFilter(new GPUImageMonochromeFilter(), "复古"));
        // The only filter given explicit arguments; the rest use their library defaults.
        filterList.add(new ImgFilter(new GPUImageHazeFilter(0.3f, 0f), "幽暗"));
        filterList.add(new ImgFilter(new GPUImageGaussianBlurFilter(), "模糊"));
        filterList.add(new ImgFilter(new GPUImageAlphaBlendFilter(), "阴影"));
        filterList.add(new ImgFilter(new GPUImageEmbossFilter(), "浮雕"));
        filterList.add(new ImgFilter(new GPUImageLuminanceThresholdFilter(), "碳素"));
        filterList.add(new ImgFilter(new GPUImageSketchFilter(), "素描"));
        filterList.add(new ImgFilter(new GPUImageBulgeDistortionFilter(), "鱼眼"));
    }


    private void bindEvent() {
    }


    /**
     * Holder for one strip entry; sourceImg is a drawable resource id or null, filter may be null,
     * and label is shown in the item's label view.
     */
    class ImgFilter {
        Integer sourceImg;
        GPUImageFilter filter;
        String label;

        public ImgFilter(Integer sourceImg, GPUImageFilter filter, String label) {
            this.sourceImg = sourceImg;
            this.filter = filter;
            this.label = label;
        }

        /**
         * Leaves sourceImg null so convert uses the shared sample image.
         */
        public ImgFilter(GPUImageFilter filter, String label) {
            this.filter = filter;
            this.label = label;
        }
    }
}
