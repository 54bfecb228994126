/*
 * Shows a two-column grid of font samples loaded from asset files and lets the user pick one for
 * the text sticker. The typefaces are created in initData, and each cell renders its TextView in
 * its typeface. A tap goes to the inherited handleItemClick. The selection hooks recolor cards and
 * report the choice through itemClickListen, where the first entry reports onSetEmpty instead of a
 * typeface.
 */
package com.brarefen.avatar.ui.mime.fragment.photo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentFontStyleBinding;
import com.brarefen.avatar.ui.mime.fragment.SelectorFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FontStyleFragment extends SelectorFragment<Typeface> {

    private FragmentFontStyleBinding binding;
    private List<Typeface> fontStyles = new ArrayList<>();
    private CommonAdapter<Typeface> commonAdapter;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFontStyleBinding.inflate(inflater);

        initData();
        initView();
        bindEvent();

        return binding.getRoot();
    }

    private void initView() {
        // Two spans put the samples in pairs per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.recycler.setLayoutManager(layoutManager);

        commonAdapter = new CommonAdapter<Typeface>(context, R.layout.item_font_style, fontStyles) {
            @Override
            protected void convert(ViewHolder viewHolder, Typeface style, int position) {
                TextView tvFont = viewHolder.getView(R.id.text_view);
                tvFont.setTypeface(style);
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

    private void initData() {
        context = getContext();
        // Cleared first so that a rebuilt view holds eight typefaces rather than appending another
        // eight.
        fontStyles.clear();
        fontStyles.add(getTypeface("fonts/华文新宋.ttf"));
        fontStyles.add(getTypeface("fonts/华文行楷.ttf"));
        fontStyles.add(getTypeface("fonts/文泉驿微米黑.ttf"));
        fontStyles.add(getTypeface("fonts/方正启体简体.ttf"));
        fontStyles.add(getTypeface("fonts/苹果丽黑.ttf"));
        fontStyles.add(getTypeface("fonts/明兰.ttf"));
        fontStyles.add(getTypeface("fonts/楷体.ttf"));
        fontStyles.add(getTypeface("fonts/隶书.ttf"));
    }

    public Typeface getTypeface(String font) {
        // Reads from the hosting activity's assets, so this only works while the fragment is
        // attached to an activity. The path is relative to the assets folder.
        return Typeface.createFromAsset(getActivity().getAssets(), font);
    }

    private void bindEvent() {
    }

    @Override
    protected void removeStyle(int preSelectedIndex) {
        // Resets a previously selected card to white with black text; each grid child is expected
        // to be a CardView whose first child is the TextView.
        CardView cardView = (CardView) binding.recycler.getChildAt(preSelectedIndex);
        cardView.setBackgroundColor(Color.WHITE);
        TextView textView = (TextView) cardView.getChildAt(0);
        textView.setTextColor(Color.BLACK);
    }

    @Override
    protected void setStyle(int position) {
        CardView cardView = (CardView) binding.recycler.getChildAt(position);
        // Highlights the selected card in the app's primary color and switches its text to white.
        cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        TextView textView = (TextView) cardView.getChildAt(0);
        textView.setTextColor(Color.WHITE);
    }

    @Override
    protected void sendEvent(int index) {
        // Position 0 reports onSetEmpty, which in PhotoEditFragment sets a null typeface, so the
        // first loaded typeface is never sent. Any other index sends that entry; for example,
        // index 3 sends the fourth font loaded in initData.
        if (index == 0) {
            itemClickListen.onSetEmpty();
        } else {
            itemClickListen.onItemChecked(fontStyles.get(index));
        }
    }

}
