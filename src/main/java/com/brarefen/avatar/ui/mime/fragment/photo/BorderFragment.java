/*
 * Offers a four-column grid of border images and reports the chosen one through the listener
 * inherited from SelectorFragment. initData fills backgrounds with drawable resource ids, and
 * initView binds each id into an item_rect_background cell and forwards taps, by position, to the
 * inherited handleItemClick. The overridden hooks removeStyle, setStyle and sendEvent handle the
 * border highlight and the callback for a position, with entry 0 standing for the empty choice.
 */
package com.brarefen.avatar.ui.mime.fragment.photo;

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
import com.brarefen.avatar.databinding.FragmentBoardBinding;
import com.brarefen.avatar.ui.mime.fragment.SelectorFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：边框
 */
public class BorderFragment extends SelectorFragment<Integer> {
    private FragmentBoardBinding binding;
    private Context context;

    private CommonAdapter<Integer> commonAdapter;
    /**
     * Drawable resource ids; position 0 is the empty entry and positions 1 to 15 are real borders,
     * 16 entries in all.
     */
    private List<Integer> backgrounds = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBoardBinding.inflate(inflater);

        initData();

        initView();

        bindEvent();

        return binding.getRoot();
    }

    private void initView() {

        // Four columns, so the 16 entries fill four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.recycler.setLayoutManager(layoutManager);
        (commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_rect_background, backgrounds) {
            @Override
            protected void convert(ViewHolder holder, Integer resId, int position) {
                // Each cell shows its resource id as a drawable loaded through ContextCompat,
                // using the context stored in initData.
                holder.setImageDrawable(R.id.image_view, ContextCompat.getDrawable(context, resId));
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                handleItemClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        binding.recycler.setAdapter(commonAdapter);
    }

    @Override
    protected void removeStyle(int preSelectedIndex) {
        // The child at this index is cast directly, so the cell layout's root must be a
        // RoundedImageView; a white border marks an unselected cell.
        RoundedImageView preImage = (RoundedImageView) binding.recycler.getChildAt(preSelectedIndex);
        preImage.setBorderColor(Color.WHITE);
    }

    @Override
    protected void setStyle(int position) {
        RoundedImageView newImage = (RoundedImageView) binding.recycler.getChildAt(position);
        // The selected cell takes the app's primary colour as its border.
        newImage.setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void sendEvent(int position) {
        // Tapping the first cell reports no selection; any other position passes that cell's
        // drawable id, e.g. position 3 sends R.mipmap.background3.
        if (position == 0) {
            itemClickListen.onSetEmpty();
        } else {
            itemClickListen.onItemChecked(backgrounds.get(position));
        }
    }

    private void initData() {
        // Stored here because initView and setStyle read it.
        context = getContext();
        // Clearing keeps the list at 16 entries when the view is recreated, since the field
        // outlives the view.
        backgrounds.clear();
        backgrounds.add(R.mipmap.back_rect_empty);
        backgrounds.add(R.mipmap.background1);
        backgrounds.add(R.mipmap.background2);
        backgrounds.add(R.mipmap.background3);
        backgrounds.add(R.mipmap.background4);
        backgrounds.add(R.mipmap.background5);
        backgrounds.add(R.mipmap.background6);
        backgrounds.add(R.mipmap.background7);
        backgrounds.add(R.mipmap.background8);
        backgrounds.add(R.mipmap.background9);
        backgrounds.add(R.mipmap.background10);
        backgrounds.add(R.mipmap.background11);
        backgrounds.add(R.mipmap.background12);
        backgrounds.add(R.mipmap.background13);
        backgrounds.add(R.mipmap.background14);
        backgrounds.add(R.mipmap.background15);
    }

    private void bindEvent() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
