/*
 * Shows the liked images from the like-mark table in a two-column grid, reloads them on every
 * resume, and lets the user check cells and delete them. onCreateView stores the context and the
 * DAO first, then builds an adapter over likeMarkList. Each cell's check listener adds its row to
 * likeMarkSet or removes it. handleDelete asks for confirmation, deletes that set from the
 * database and then drops the same items from the list. Tapping a cell opens the detail screen
 * with the image's URL and title.
 */
package com.brarefen.avatar.ui.mime.fragment.works;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.brarefen.avatar.R;
import com.brarefen.avatar.common.App;
import com.brarefen.avatar.databinding.FragmentWorksGalleryBinding;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.entitys.LikeMark;
import com.brarefen.avatar.ui.dao.LikeMarkDao;
import com.brarefen.avatar.ui.mime.activity.ImgDetailActivity;
import com.brarefen.avatar.ui.mime.enumeration.DisplayMode;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.brarefen.avatar.widget.CheckableImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyLikeFragment extends CheckableFragment {



    private FragmentWorksGalleryBinding binding;
    /**
     * Filled by initData from getContext() each time the view is created.
     */
    private Context context;
    /**
     * 窗口的数据源
     */
    private List<LikeMark> likeMarkList = new ArrayList<>();
    /**
     * 数据库持久化链接类
     */
    private LikeMarkDao likeMarkDao;
    /**
     * Created in initView, so it is null until onCreateView has run; setDisplayMode checks for
     * that.
     */
    private CommonAdapter<LikeMark> commonAdapter;
    private List<CheckableImageView> checkableImageViews = new ArrayList<>();
    /**
     * 图片展示模式 默认原图模式
     */
    private DisplayMode displayMode = DisplayMode.SOURCE_IMG;
    /**
     * 选中的数据
     */
    private Set<LikeMark> likeMarkSet = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding  = FragmentWorksGalleryBinding.inflate(inflater);
        // Must run before initView, because the layout manager and the adapter are built with the
        // context it stores.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        // The adapter keeps this same list instance. likeMarkList must be changed in place and
        // then notified; assigning a new list would leave the grid showing the old one.
        commonAdapter = new CommonAdapter<LikeMark>(context, R.layout.item_works, likeMarkList) {
            @Override
            protected void convert(ViewHolder holder, LikeMark likeMark, int position) {
                CheckableImageView checkableImageView = holder.getView(R.id.checkable_image_view);
                // convert runs on every bind, so the current displayMode is reapplied whenever the
                // adapter is notified.
                checkableImageView.setImageByUrl(likeMark.imgUrl);
                checkableImageView.setDisplayMode(displayMode);
                // The listener is replaced on each bind and captures that bind's position, which
                // handleCheckedChanged then uses to look up the row in likeMarkList.
                checkableImageView.setListener((compoundButton, isChecked) -> handleCheckedChanged(position, isChecked));
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The detail screen receives the avatar image type and a BaiduImg rebuilt from
                    // the liked row's URL and title.
                    Intent intent   = new Intent(getActivity(), ImgDetailActivity.class);
                    intent.putExtra(ImgDetailActivity.ARG_IMG_TYPE, ImgType.AVATAR);
                    LikeMark likeMark = likeMarkList.get(position);
                    BaiduImg baiduImg = new BaiduImg(likeMark.imgUrl, likeMark.title);
                    intent.putExtra(ImgDetailActivity.ARG_BAIDU_IMG, baiduImg);
                    startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
        binding.recycler.setAdapter(commonAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is created on the thread calling onResume (the main thread), so the wait
        // dialog and the query start there 500 ms later.
        new Handler().postDelayed(() ->{
            WaitDialog.show("加载中");
            // The query runs on an io thread and its result is delivered on the main thread, where
            // the list and the adapter may be touched.
            likeMarkDao.getAll()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((list,throwable) ->{
                        // On error the list is null and the grid keeps its old rows; an empty
                        // result clears the grid. The dialog is dismissed either way.
                        if(list != null){
                            likeMarkList.clear();
                            likeMarkList.addAll(list);
                            commonAdapter.notifyDataSetChanged();
                        }
                        WaitDialog.dismiss();
                    });

        },500);

    }

    /**
     * 图片选择结果改变的回调
     * @param position 图片的位置
     * @param checked  是否选中
     */
    private void handleCheckedChanged(int position, boolean checked) {
        // Checking the same row twice leaves one entry, since the selection is a set.
        if(checked){
            likeMarkSet.add(likeMarkList.get(position));
        }else{
            likeMarkSet.remove(likeMarkList.get(position));
        }
    }

    private void initData() {
        context =  getContext();
        likeMarkDao = App.db.likeMarkDao();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setDisplayMode(DisplayMode displayMode) {
        // The mode is stored for convert to read; the notify call makes every visible cell rebind
        // and pick it up.
        this.displayMode = displayMode;
        if(commonAdapter != null){
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Nothing is deleted until the user confirms.
        builder.setMessage("确认删除吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // 用户点击确认按钮时要执行的操作
                        likeMarkDao.delete(likeMarkSet)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                           // Once the delete completes, the checked items are
                                           // removed from the in-memory list rather than reloaded,
                                           // the grid is refreshed, and the selection is emptied
                                           // for the next round.
                                           likeMarkList.removeAll(likeMarkSet);
                                           commonAdapter.notifyDataSetChanged();
                                           likeMarkSet.clear();
                                    }
                                });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancelling leaves the current selection in likeMarkSet.
                    public void onClick(DialogInterface dialog, int id) {
                        // 用户点击取消按钮时关闭对话框
                        dialog.cancel();
                    }
                });

        // 显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
