/*
 * Builds the edit-area binding by finding the root LinearLayout, the TabLayout and the ViewPager2
 * in a single pass at construction. Its state is one dirty-flag long guarded by
 * synchronized(this). invalidateAll sets it and schedules a rebind, hasPendingBindings tests it,
 * and executeBindings zeroes it. No variables or observable fields exist here, so a rebind only
 * clears the flag.
 */
package com.brarefen.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarefen.avatar.R;

/**
 * Fills the FragmentEditAreaBinding fields from the view tree.
 */
public class FragmentEditAreaBindingImpl extends FragmentEditAreaBinding {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tab_layout goes to slot 1 and view_pager to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEditAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two views with ids; a smaller size would leave no slot
        // for view_pager at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Stores nothing and returns true for every id.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor lowers it to 0x1, and only 0 makes
     * hasPendingBindings return false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
