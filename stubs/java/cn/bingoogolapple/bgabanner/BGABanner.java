// Stand-in for BGABanner's cn.bingoogolapple.bgabanner.BGABanner (written from GuideActivity's calls).
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of local images: one page per drawable resource, swiped by hand.
 */
public class BGABanner extends FrameLayout {
    private final ViewPager viewPager;
    private final List<ImageView> pages = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Unlike the library's BGABanner, which reads its layout attributes, turns pages by itself by
     * default and draws page indicators, this stub ignores attrs and only wraps a bare ViewPager
     * that moves when swiped or set.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PagesAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per resource id, each decoded within the given size bounds. */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... drawableResIds) {
        pages.clear();
        if (drawableResIds != null) {
            for (int resId : drawableResIds) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(scaleType);
                Bitmap bitmap = decode(resId, localImageSize);
                if (bitmap != null) {
                    page.setImageBitmap(bitmap);
                } else {
                    page.setImageResource(resId);
                }
                pages.add(page);
            }
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        options.inJustDecodeBounds = false;
        if (size != null && options.outWidth > 0 && options.outHeight > 0) {
            options.inSampleSize = size.sampleSizeFor(options.outWidth, options.outHeight);
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /** Forwards the pager's page changes; replaces a listener set before. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = pages.get(position);
            container.addView(page, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // After setData the pages are new views: rebuild every page.
            return POSITION_NONE;
        }
    }
}
