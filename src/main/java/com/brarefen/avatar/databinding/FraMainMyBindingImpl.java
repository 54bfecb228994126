/*
 * Concrete binding for fra_main_my. mapBindings fills seven slots: the root LinearLayout at 0 and
 * the six id views at 1 to 6, passed in order to the parent. The dirty state has two bits, 0x1L
 * for the listener variable and 0x2L for invalidate all. Both setOnClickListener and invalidateAll
 * set a bit and call requestRebind. executeBindings then snapshots and clears the bits under the
 * lock and, if either bit was set, assigns the current listener to the four ll_mine rows. llGxh
 * and stGxh are never given a listener here.
 */
package com.brarefen.avatar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.avatar.BR;
import com.brarefen.avatar.R;

/**
 * Fills the FraMainMyBinding fields from the view tree. Setting onClickListener makes it the
 * click listener of the four ll_mine rows.
 */
public class FraMainMyBindingImpl extends FraMainMyBinding {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_gxh, 1);
        sViewsWithIds.put(R.id.ll_mine_about_us, 2);
        sViewsWithIds.put(R.id.ll_mine_message, 3);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 4);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 5);
        sViewsWithIds.put(R.id.st_gxh, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (Switch) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root so bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first rebind assigns the listener, null at that point,
        // to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the onClickListener variable, so invalidate all uses bit 1,
                // 0x2L; this assignment also drops any pending listener bit, but the 0x3L mask in
                // executeBindings still catches the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero if either the listener bit or the invalidate bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener id is accepted; the cast throws ClassCastException if the value
        // is not a View.OnClickListener.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Stored before the flag is set, so a rebind that sees the bit also reads this listener.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // ORs the bit in rather than assigning, keeping a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that the onClickListener property changed.
        notifyPropertyChanged(BR.onClickListener);
        // Schedules executeBindings; the rows still hold the old listener until it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter call after this point
            // sets a fresh bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so all four rows receive the same listener.
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x3L: the onClickListener bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
        }
    }
    /**
     * flag 0 (0x1L): onClickListener
     * flag 1 (0x2L): invalidate all
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
