/*
 * Shows a list of drawable ids in a four-column grid and turns taps into selections through
 * SelectorFragment.handleItemClick. The style hooks recolour the border of the RoundedImageView at
 * the given index, primary colour when selected and white when deselected. sendEvent then reports
 * position 0 as clearing the part and any other position as the resource id at that index.
 */
package com.brarefen.avatar.ui.mime.fragment.cartoon;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentGridGalleryBinding;
import com.brarefen.avatar.ui.mime.fragment.SelectorFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PartsSelectFragment extends SelectorFragment<Integer> {


    /**
     * Replaced by the list given to newInstance, which is the caller's list and not a copy.
     */
    private List<Integer> resIds = new ArrayList<>();
    private FragmentGridGalleryBinding binding;
    private Context context;
    private CommonAdapter<Integer> commonAdapter;

    public static PartsSelectFragment newInstance(List<Integer> resIds) {
        PartsSelectFragment result = new PartsSelectFragment();
        result.resIds = resIds;
        return result;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGridGalleryBinding.inflate(inflater);
        initData();
        initView();
        bindEvent();
        return binding.getRoot();
    }

    private void initView() {
        // Four columns, so the 16 heads fill four rows and the 6 materials fill one row and part
        // of a second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycler.setLayoutManager(gridLayoutManager);
        commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_rect_background, resIds) {
            @Override
            protected void convert(ViewHolder holder, Integer item, int position) {
                // Each item is the drawable loaded straight from its resource id.
                holder.setImageDrawable(R.id.image_view, ContextCompat.getDrawable(context, item));
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position is used as the selection index for the style hooks and for
                // sendEvent.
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
        // The item layout's root must be a RoundedImageView for this cast; getChildAt takes an
        // index among the currently attached child views.
        RoundedImageView childAt = (RoundedImageView) binding.recycler.getChildAt(preSelectedIndex);
        childAt.setBorderColor(Color.WHITE);
    }

    @Override
    protected void setStyle(int index) {
        RoundedImageView childAt = (RoundedImageView) binding.recycler.getChildAt(index);
        // The selected item is marked with the app's primary colour.
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        childAt.setBorderColor(color);
    }

    // position 0 is the "none" entry and clears the part
    @Override
    protected void sendEvent(int index) {
        if (index == 0) {
            itemClickListen.onSetEmpty();
        } else {
            // itemClickListen is known non-null here because handleItemClick calls sendEvent only
            // when a listener is set.
            this.itemClickListen.onItemChecked(resIds.get(index));
        }
    }

    private void bindEvent() {

    }

    private void initData() {
        // The context is captured first because initView builds the adapter and loads drawables
        // with it.
        context = getContext();
    }


}
