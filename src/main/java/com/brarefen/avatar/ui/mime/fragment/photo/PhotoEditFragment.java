/*
 * Drives the photo editor's bottom panel: three tabs for border, text and filter, whose child
 * fragments report choices back here. This fragment applies those choices to the image, border and
 * text-sticker views passed in through newInstance. The photo and border are kept unfiltered in
 * srcBitmap and srcBorder. curFilter remembers the active GPUImage filter, so clearing it restores
 * the originals and resetBitmap can reapply it to a new photo. onCreateView builds the children,
 * then the pager and tabs, then the tab listener, in that order.
 */
package com.brarefen.avatar.ui.mime.fragment.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentPhotoEditBinding;
import com.brarefen.avatar.ui.mime.service.ItemClickListen;
import com.brarefen.avatar.widget.TextStickerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PhotoEditFragment extends Fragment {

    private Context context;

    private FragmentPhotoEditBinding binding;
    private String srcImgUrl;
    private TextStickerView textView;
    private ImageView imageView;
    private ImageView borderView;
    /**
     * Unfiltered photo. Every filter is rendered from this rather than from what the view
     * currently shows, so filters never stack.
     */
    private Bitmap srcBitmap;
    /**
     * Unfiltered border bitmap, or null while no border is chosen.
     */
    private Bitmap srcBorder;
    private FontFragment fontFragment;
    // 当前应用的滤镜
    private GPUImageFilter curFilter;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab icons in pager order (border, font, filter), matching the order in which initData adds
     * the children.
     */
    private int[] icons = new int[]{R.drawable.ic_circle, R.drawable.ic_font, R.drawable.ic_filter};

    /**
     * Index of the tab and page shown first.
     */
    private int initSelectedIndex = 0;

    /**
     * 新建一个实例
     */
    public static PhotoEditFragment newInstance(ImageView imageView, ImageView borderView, TextStickerView textView, Bitmap srcBitmap) {
        // The views and bitmap are kept in fields rather than in arguments, so they only arrive
        // through this factory; the views belong to the host and are drawn on directly.
        PhotoEditFragment fragment = new PhotoEditFragment();
        fragment.imageView = imageView;
        fragment.borderView = borderView;
        fragment.textView = textView;
        fragment.srcBitmap = srcBitmap;
        return fragment;
    }

    /**
     * 保持滤镜效果换图
     */
    public void resetBitmap(Bitmap bitmap) {
        srcBitmap = bitmap;
        // Shows the new photo unfiltered first, then replaces it with a filtered copy if a filter
        // is active. context is set by then: curFilter only becomes non-null through a child
        // fragment's callback, which exists only after onCreateView has run.
        imageView.setImageBitmap(srcBitmap);
        if (null != curFilter) {
            GPUImage gpuImage = new GPUImage(context);
            gpuImage.setImage(srcBitmap);
            gpuImage.setFilter(curFilter);
            imageView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPhotoEditBinding.inflate(inflater);

        initData();
        initView();
        bindEvent();

        return binding.getRoot();
    }

    private void bindEvent() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's icon is tinted with the primary color and unselected ones go
                // black.
                tab.getIcon().setTint(ContextCompat.getColor(context, R.color.colorPrimary));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getIcon().setTint(Color.BLACK);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection tints too, because select() on an already selected initial tab
                // arrives here instead of in onTabSelected.
                tab.getIcon().setTint(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        });
        // Runs after initView because the tabs exist only once TabLayoutMediator is attached.
        // Selecting here fires the listener, so the first icon gets its tint.
        binding.tabLayout.getTabAt(initSelectedIndex).select();
    }

    private void initData() {
        context = getContext();
        fragmentList.clear();

        BorderFragment borderFragment = new BorderFragment();
        // Border picks arrive as drawable resource ids; an empty pick removes the border.
        borderFragment.setItemClickListen(new ItemClickListen<Integer>() {
            @Override
            public void onItemChecked(Integer item) {
                setBackground(item);
            }

            @Override
            public void onSetEmpty() {
                setBackground(null);
            }
        });
        fragmentList.add(borderFragment);
        fontFragment = new FontFragment();
        fontFragment.setStyleClickListen(new ItemClickListen<Typeface>() {
            @Override
            public void onItemChecked(Typeface typeface) {
                setFontStyle(typeface);
            }

            @Override
            public void onSetEmpty() {
                setFontStyle(null);
            }
        });
        fontFragment.setColorClickListen(new ItemClickListen<Integer>() {
            @Override
            public void onItemChecked(Integer color) {
                setFontColor(color);
            }

            @Override
            public void onSetEmpty() {
                setFontStyle(null);
            }
        });
        // Gives the font fragment the sticker view so that its EditText text is written straight
        // onto the sticker.
        fontFragment.setTextStickerView(textView);
        fragmentList.add(fontFragment);
        FilterFragment filterFragment = new FilterFragment();
        filterFragment.setItemClickListen(new ItemClickListen<GPUImageFilter>() {
            @Override
            public void onItemChecked(GPUImageFilter filter) {
                setImgFilter(filter);
            }

            @Override
            public void onSetEmpty() {
                setImgFilter(null);
            }
        });
        fragmentList.add(filterFragment);
    }

    /**
     * 应用滤镜到imageView和imgBorder
     */
    private void setImgFilter(GPUImageFilter filter) {
        // 1. 标记为当前滤镜
        curFilter = filter;
        // A null filter shows both originals again.
        if (null == filter) {
            borderView.setImageBitmap(srcBorder);
            imageView.setImageBitmap(srcBitmap);
        } else {
            // 2. 应用到边框
            GPUImage gpuImage = new GPUImage(context);
            // One GPUImage renders the border first, if one is set, and then the photo with the
            // same filter.
            if (null != srcBorder) {
                gpuImage.setImage(srcBorder);
                gpuImage.setFilter(filter);
                borderView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
            }

            // 3. 应用到背景
            gpuImage.setImage(srcBitmap);
            gpuImage.setFilter(filter);
            imageView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
        }
    }

    private void setFontColor(Integer color) {
        textView.setTextColor(color);
    }

    private void setFontStyle(Typeface item) {
        textView.setTypeface(item);
    }

    private void setBackground(Integer background) {
        if (null == background) {
            srcBorder = null;
            borderView.setImageDrawable(null);
        } else {
            // Decodes the drawable resource into the unfiltered border bitmap that later filter
            // passes start from.
            srcBorder = BitmapFactory.decodeResource(getResources(), background);
            borderView.setImageBitmap(srcBorder);
        }
    }

    public void initView() {
        binding.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {
                    tab.setIcon(icons[position]);
                }
        ).attach();
        // Opens on the page at initSelectedIndex, which is the border tab while the index is 0.
        binding.viewPager.setCurrentItem(initSelectedIndex);
        binding.tabLayout.setSelected(true);
    }

}
