/*
 * Builds the bottom tool card of a custom avatar or frame detail screen. Its share button calls
 * the activity's shareImg. Its set-avatar button opens a bottom dialog that lists WeChat and QQ as
 * targets, built from the iconLabels list filled once at construction. Picking either target calls
 * the activity's saveImg, and the dialog's cancel button dismisses it.
 */
package com.brarefen.avatar.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.entitys.IconLabel;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义头像/头像框详情页底部工具
 *
 */
public class CustomImgDetailFooter extends CardView {
    private final Context context;
    private final ImgDetailActivity activity;
    private final View view;
    private BottomDialog setAvatarDialog;
    /**
     * Filled once by initData and reused each time the dialog opens; its size also sets the grid's
     * column count.
     */
    private List<IconLabel> iconLabels = new ArrayList<>();

    public CustomImgDetailFooter(Context context, ImgDetailActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.view = LayoutInflater.from(context).inflate(R.layout.custom_img_detail_footer, this);
        initData();
        bindEvent();
    }

    private void initData() {
        // Entries appear in this order in the dialog grid, WeChat first and then QQ.
        iconLabels.add(new IconLabel(R.mipmap.weixin, "微信头像"));
        iconLabels.add(new IconLabel(R.mipmap.qq, "QQ头像"));
    }

    private void bindEvent() {
        view.findViewById(R.id.set_avatar).setOnClickListener(view -> showSetAvatarDialog());
        view.findViewById(R.id.share).setOnClickListener(view -> {
            activity.shareImg();
        });

    }

    /**
     * 设置头像操作框
     */
    private void showSetAvatarDialog() {
        // Each tap builds a new dialog and overwrites setAvatarDialog, so closeSetAvatarDialog
        // dismisses the one shown most recently. The title and message are passed empty, and the
        // content comes from the bound dialog_share layout.
        setAvatarDialog = BottomDialog.show("", "", new OnBindView<BottomDialog>(R.layout.dialog_share) {
            @Override
            public void onBind(BottomDialog bottomDialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recycler);
                // The span count equals the number of labels, so all targets sit in one row; with
                // two entries that is two columns.
                recyclerView.setLayoutManager(new GridLayoutManager(context, iconLabels.size()));

                CommonAdapter<IconLabel> iconLabelCommonAdapter = new CommonAdapter<IconLabel>(context, R.layout.item_share_platform, iconLabels) {
                    @Override
                    protected void convert(ViewHolder holder, IconLabel iconLabel, int position) {
                        // The icon field is a drawable resource id, resolved against the footer's
                        // context.
                        holder.setImageDrawable(R.id.icon, ContextCompat.getDrawable(context, iconLabel.icon));
                        holder.setText(R.id.label, iconLabel.label);
                    }
                };

                recyclerView.setAdapter(iconLabelCommonAdapter);
                // 监听分享平台的点击响应
                iconLabelCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The position is ignored, so WeChat and QQ both lead to the same saveImg
                        // call, and this listener does not dismiss the dialog.
                        activity.saveImg();
                    }
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unhandled.
                        return false;
                    }
                });
                v.findViewById(R.id.cancel).setOnClickListener(view -> {
                    closeSetAvatarDialog();
                });
            }
        });
    }


    private void closeSetAvatarDialog() {
        // setAvatarDialog is assigned in showSetAvatarDialog, and this method is reached only from
        // that dialog's cancel button.
        setAvatarDialog.dismiss();
    }
}
