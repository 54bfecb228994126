/*
 * Binds a list of BaiduImg entries to recycler rows, loading each entry's hoverURL into the row's
 * image_view with Glide and showing a placeholder until the image arrives. The Glide options are
 * fixed once in the constructor from isAvatar and reused for every row. The imgType field can be
 * set through setImgType after construction.
 */
package com.brarefen.avatar.ui.mime.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.brarefen.avatar.R;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class BaiduImgAdapter extends BaseRecylerAdapter<BaiduImg> {
    private Context mContext;
    private final RequestOptions options;
    private ImgType imgType = ImgType.AVATAR;

    /**
     * isAvatar is unboxed by the if, so it must not be null.
     */
    public BaiduImgAdapter(Context context, List<BaiduImg> mDatas, int layoutId, Boolean isAvatar) {
        super(context, mDatas, layoutId);
        this.mContext = context;
        if (isAvatar) {
            // Transforms run in order: CenterCrop first fills the target bounds, then
            // RoundedCorners(10) rounds the cropped bitmap, so avatars come out filled and rounded
            // while other images keep their aspect and only get rounded corners.
            options = new RequestOptions()
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(10)
                    );
        } else
            options = RequestOptions.bitmapTransform(new RoundedCorners(10));
    }


    public void setImgType(ImgType imgType) {
        this.imgType = imgType;
    }

    @Override
    public void convert(@NonNull MyRecylerViewHolder viewHolder, int position) {
        BaiduImg baiduImg = mDatas.get(position);
        ImageView iv = (ImageView) viewHolder.getView(R.id.image_view);
        // Glide.with(mContext) ties the request to that context's lifecycle; the explicit
        // DrawableImageViewTarget sets the result on the row's ImageView.
        Glide.with(mContext)
                .load(baiduImg.hoverURL)
                .apply(options)
                .placeholder(R.drawable.img_placeholder)
                .into(new DrawableImageViewTarget(iv));

    }

}
