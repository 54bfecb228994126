/*
 * Builds a grid picker of text colors: a run of greys from white to black, followed by shades of
 * twelve base hues, in a twelve-column RecyclerView. Each cell is painted with its color, and a
 * tap hands the adapter position to the inherited handleItemClick. The selection hooks repaint
 * cells and report the chosen color int through itemClickListen. initData must run before initView
 * because the adapter is built on the context and the color list that initData fills.
 */
package com.brarefen.avatar.ui.mime.fragment.photo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentFontColorBinding;
import com.brarefen.avatar.ui.mime.fragment.SelectorFragment;
import com.brarefen.avatar.utils.ColorUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FontColorFragment extends SelectorFragment<Integer> {

    private FragmentFontColorBinding binding;
    private List<Integer> colors = new ArrayList<>();
    private CommonAdapter<Integer> commonAdapter;
    private Context context;

    /**
     * Twelve base hues, one per grid column; initColors expands each one into four shades.
     */
    private String[] baseColors = new String[]{
            "#d30000", "#d46200", "#abd400", "#00d51b", "#00d4a3", "#01b7d4",
            "#005cd3", "#0007d4", "#5500d5", "#ab00d5", "#d4007e", "#d50041"
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFontColorBinding.inflate(inflater);

        initData();
        initView();
        bindEvent();

        return binding.getRoot();
    }

    private void initView() {
        // Twelve spans match the twelve base hues, so each shade level of the hues takes one row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 12);
        binding.recycler.setLayoutManager(layoutManager);

        commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_font_color, colors) {
            @Override
            protected void convert(ViewHolder holder, Integer color, int position) {
                holder.setBackgroundColor(R.id.outer, color);
                holder.setBackgroundColor(R.id.inner, color);
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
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

    private void bindEvent() {
    }

    private void initData() {
        context = getContext();
        initColors();
    }

    private void initColors() {
        // Cleared first so that a repeated onCreateView does not append a second copy of every
        // color.
        colors.clear();
        // Requests 12 colors between white and black to sit before the hue shades.
        colors.addAll(ColorUtil.getSeparateColor(Color.parseColor("#ffffff"), Color.parseColor("#000000"), 12));
        List<ArrayList<Integer>> allDeduceColor = new ArrayList<>();
        for (String baseColor : baseColors) {
            ArrayList<Integer> deduceColors = new ArrayList<>(ColorUtil.getDecreaseColor(Color.parseColor(baseColor), 4));
            allDeduceColor.add(deduceColors);
        }

        // The shade index is the outer loop and the hue the inner one, so entries go row by row.
        // If the grey run has 12 entries, position 12 is shade 0 of "#d30000", position 23 is
        // shade 0 of "#d50041" and position 24 is shade 1 of "#d30000". Each list from
        // getDecreaseColor must hold at least four entries, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            for (ArrayList<Integer> deduceColor : allDeduceColor) {
                colors.add(deduceColor.get(i));
            }
        }
    }

    @Override
    protected void removeStyle(int preSelectedIndex) {
        // Takes the RecyclerView child at this index, which must be a RelativeLayout, and restores
        // its background to that cell's own color.
        RelativeLayout relativeLayout = (RelativeLayout) binding.recycler.getChildAt(preSelectedIndex);
        relativeLayout.setBackgroundColor(colors.get(preSelectedIndex));
    }

    @Override
    protected void setStyle(int position) {
        RelativeLayout relativeLayout = (RelativeLayout) binding.recycler.getChildAt(position);
        // Marks the selection by painting the cell's root view white.
        relativeLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void sendEvent(int position) {
        // Sends the color int at this position to the listener given through setItemClickListen.
        itemClickListen.onItemChecked(colors.get(position));
    }

}
