/*
 * Builds the activity_cartoon_edit binding: mapBindings walks the view tree into a seven-slot
 * array keyed by sViewsWithIds, and the private constructor casts slots 1 to 6 into the base
 * fields and keeps slot 0 as the root LinearLayout. With no variables, the dirty flags only record
 * whether the first empty pass is still pending.
 */
package com.brarefen.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.brarefen.avatar.R;
import com.brarefen.avatar.widget.StickerView;

/**
 * Fills the ActivityCartoonEditBinding fields from the view tree.
 */
public class ActivityCartoonEditBindingImpl extends ActivityCartoonEditBinding {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must equal the bindings[] index the private constructor reads;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.bottom_area, 1);
        sViewsWithIds.put(R.id.cloth_view, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.head_view, 4);
        sViewsWithIds.put(R.id.material_view, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCartoonEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views with ids; for example R.id.head_view maps to 4, so
        // bindings[4] is cast to ImageView and becomes headView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that id in the layout has a different
        // type.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (StickerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (StickerView) bindings[5]
            , (TitleBar) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag mapBindings read, before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means dirty from the start; the constructor's invalidateAll later replaces this
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
