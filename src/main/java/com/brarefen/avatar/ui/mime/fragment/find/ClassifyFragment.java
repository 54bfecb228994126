/*
 * Shows a fixed set of image categories as a two-column grid, each cell with a background picture,
 * a label and a count, and opens ClassifyDetailActivity for the tapped category. onCreateView
 * inflates the binding, then initData fills the list and caches the RecyclerView and context, and
 * only then does initView build the layout manager and adapter on top of them. A tap first goes
 * through VTBEventMgr, and the detail screen is started from its finish callback with the category
 * label as the search word.
 */
package com.brarefen.avatar.ui.mime.fragment.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.avatar.R;
import com.brarefen.avatar.databinding.FragmentClassifyBinding;
import com.brarefen.avatar.ui.mime.activity.ClassifyDetailActivity;
import com.brarefen.basecore.VTBEventMgr;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends Fragment {

    private FragmentClassifyBinding binding;

    /**
     * Backs the adapter directly, so the adapter shows whatever this list holds when it binds, and
     * position i in a click maps to the same index here.
     */
    private List<ClassifyItem> classifyList = new ArrayList<>();

    private RecyclerView recycler;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentClassifyBinding.inflate(inflater);
        // initData must run first because it assigns recycler and context, which initView
        // dereferences; swapping the two calls fails on a null recycler.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initView() {

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recycler.setLayoutManager(manager);
        CommonAdapter<ClassifyItem> adapter = new CommonAdapter<ClassifyItem>(context, R.layout.item_classify, classifyList) {
            @Override
            protected void convert(ViewHolder holder, ClassifyItem classifyItem, int position) {
                // The resource id is resolved with the cached context, and number is turned to
                // text, so 103 shows as "103".
                holder.setImageDrawable(R.id.background, ContextCompat.getDrawable(context, classifyItem.background));
                holder.setText(R.id.label, classifyItem.label);
                holder.setText(R.id.number, String.valueOf(classifyItem.number));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // The detail screen is started only inside eventFinish, which uses the position
                // captured from this tap to pick the label.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Intent intent = new Intent(context, ClassifyDetailActivity.class);
                        intent.putExtra(ClassifyDetailActivity.ARG_KEY_WORD, classifyList.get(i).label);
                        startActivity(intent);
                    }
                });

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        recycler.setAdapter(adapter);

    }

    private void initData() {
        // Clearing first keeps a recreated view from doubling the entries, since this list field
        // lives as long as the fragment, not the view.
        classifyList.clear();
        classifyList.add(new ClassifyItem(R.mipmap.male, "男生", 103));
        classifyList.add(new ClassifyItem(R.mipmap.female, "女生", 175));
        classifyList.add(new ClassifyItem(R.mipmap.cartoon, "卡通", 143));
        classifyList.add(new ClassifyItem(R.mipmap.simplicity, "简约", 124));
        classifyList.add(new ClassifyItem(R.mipmap.cure, "治愈", 204));
        classifyList.add(new ClassifyItem(R.mipmap.landscape, "风景", 371));
        classifyList.add(new ClassifyItem(R.mipmap.solar_system, "日系", 95));
        classifyList.add(new ClassifyItem(R.mipmap.western, "欧美", 64));
        classifyList.add(new ClassifyItem(R.mipmap.sentimental, "伤感", 320));
        classifyList.add(new ClassifyItem(R.mipmap.cute_pet, "萌宠", 79));
        classifyList.add(new ClassifyItem(R.mipmap.festival, "节日", 59));
        classifyList.add(new ClassifyItem(R.mipmap.constellation, "星座", 145));
        classifyList.add(new ClassifyItem(R.mipmap.star, "明星", 186));
        classifyList.add(new ClassifyItem(R.mipmap.personality, "个性", 209));

        recycler = binding.recycler;
        context = getContext();
    }

    //分类
    class ClassifyItem {
        /**
         * A drawable resource id, not a drawable; convert resolves it through ContextCompat.
         */
        public int background;
        public String label;
        public int number;

        public ClassifyItem(int background, String label, int number) {
            this.background = background;
            this.label = label;
            this.number = number;
        }
    }
}
