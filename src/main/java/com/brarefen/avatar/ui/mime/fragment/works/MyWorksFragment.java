package com.brarefen.avatar.ui.mime.fragment.works;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.brarefen.avatar.R;
import com.brarefen.avatar.common.App;
import com.brarefen.avatar.databinding.FragmentWorksGalleryBinding;
import com.brarefen.avatar.entitys.Works;
import com.brarefen.avatar.ui.dao.WorksDao;
import com.brarefen.avatar.ui.mime.enumeration.DisplayMode;
import com.brarefen.avatar.widget.CheckableImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the user's saved works, stored as image bytes, in a two-column grid, reloads them on every
 * resume, and lets the user check cells and delete them. onCreateView stores the context and the
 * DAO first, then builds an adapter over worksList that decodes each row's bytes into a bitmap
 * when the row is bound. The check listeners fill worksSet. handleDelete asks for confirmation,
 * deletes that set through the DAO and then removes the same items from the list. Cells have no
 * click action here.
 */
public class MyWorksFragment extends CheckableFragment {

    private FragmentWorksGalleryBinding binding;
    /**
     * Filled by initData from getContext() each time the view is created.
     */
    private Context context;
    /**
     * 窗口的数据源
     */
    private List<Works> worksList = new ArrayList<>();
    /**
     * 数据库持久化链接类
     */
    private WorksDao worksDao;
    /**
     * Created in initView, so it is null until onCreateView has run; setDisplayMode checks for
     * that.
     */
    private CommonAdapter<Works> commonAdapter;
    private List<CheckableImageView> checkableImageViews = new ArrayList<>();
    /**
     * 图片展示模式 默认原图模式
     */
    private DisplayMode displayMode = DisplayMode.SOURCE_IMG;
    /**
     * 选中的数据
     */
    private Set<Works> worksSet = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWorksGalleryBinding.inflate(inflater);
        // Must run before initView, because the layout manager and the adapter are built with the
        // context it stores.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        commonAdapter = new CommonAdapter<Works>(context, R.layout.item_works, worksList) {
            @Override
            protected void convert(ViewHolder holder, Works works, int position) {
                CheckableImageView checkableImageView = holder.getView(R.id.checkable_image_view);
                byte[] array = works.byteArr;
                // The bytes are decoded again on every bind, including the rebinds that
                // setDisplayMode triggers.
                Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
                checkableImageView.setImageByBitMap(bitmap);
                checkableImageView.setDisplayMode(displayMode);
                // The listener is replaced on each bind and captures that bind's position, which
                // handleCheckedChanged uses to look up the row in worksList.
                checkableImageView.setListener((compoundButton, isChecked) -> handleCheckedChanged(position, isChecked));
            }
        };
        binding.recycler.setAdapter(commonAdapter);
    }

    private void initData() {
        context = getContext();
        worksDao = App.db.worksDao();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is created on the thread calling onResume (the main thread), so loading
        // starts there after 500 ms.
        new Handler().postDelayed(() -> {
            WaitDialog.show("加载中");
            // The query runs on an io thread and its result is delivered on the main thread.
            worksDao.getAll()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((list, throwable) -> {
                        // Both a null result (an error) and an empty result leave the previous
                        // rows in place, so deleting the last work is reflected only by the
                        // removal in handleDelete. The dialog is dismissed in every case.
                        if (list != null && list.size() > 0) {
                            worksList.clear();
                            worksList.addAll(list);
                            commonAdapter.notifyDataSetChanged();
                        }
                        WaitDialog.dismiss();
                    });

        }, 500);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 图片选择结果改变的回调
     *
     * @param position 图片的位置
     * @param checked  是否选中
     */
    private void handleCheckedChanged(int position, boolean checked) {
        if (checked) {
            // Checking the same row twice leaves one entry, since the selection is a set.
            worksSet.add(worksList.get(position));
        } else {
            worksSet.remove(worksList.get(position));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setDisplayMode(DisplayMode displayMode) {
        // The mode is stored for convert to read; the notify call rebinds every visible cell so it
        // takes effect.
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
                        worksDao.delete(worksSet)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        // Once the delete completes, the checked items are removed
                                        // from the in-memory list, the grid is redrawn, and the
                                        // selection is emptied.
                                        worksList.removeAll(worksSet);
                                        commonAdapter.notifyDataSetChanged();
                                        worksSet.clear();
                                    }
                                });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancelling leaves worksSet unchanged.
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
