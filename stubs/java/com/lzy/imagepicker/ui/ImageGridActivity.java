// Stand-in for ImagePicker's com.lzy.imagepicker.ui.ImageGridActivity (written from the app's calls).
package com.lzy.imagepicker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the image files (.jpg, .jpeg, .png) in the external Pictures folder, newest first, each
 * shown through ImagePicker's image loader. A tap returns RESULT_CODE_ITEMS with that one image
 * under EXTRA_RESULT_ITEMS and closes the screen.
 */
public class ImageGridActivity extends AppCompatActivity {
    private static final int COLUMNS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the top level of the external Pictures folder is read here, through File.listFiles;
        // the library's ImageGridActivity instead queries the MediaStore for the device's images
        // in every folder.
        List<File> images = listImages(
                new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES));
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setGravity(Gravity.CENTER);
            empty.setText("没有图片");
            setContentView(empty);
            return;
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        recyclerView.setAdapter(new GridAdapter(images));
        setContentView(recyclerView);
    }

    private static List<File> listImages(File dir) {
        List<File> images = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return images;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                images.add(file);
            }
        }
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return images;
    }

    private void returnImage(File file) {
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** A square cell: its height follows its width. */
    private static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<File> images;

        GridAdapter(List<File> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView cell = new SquareImageView(parent.getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int pad = Math.round(2 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            cell.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell) {
            };
            // A tap always returns this one image at once, whatever ImagePicker's multiMode, crop
            // and showCamera settings are; the library's activity follows those settings, with a
            // camera cell, multi-select and a crop step.
            cell.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    returnImage(images.get(position));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView cell = (ImageView) holder.itemView;
            int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
            ImageLoader loader = ImagePicker.getInstance().getImageLoader();
            if (loader != null) {
                loader.displayImage(ImageGridActivity.this, images.get(position).getAbsolutePath(), cell, size, size);
            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
