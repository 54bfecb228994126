/*
 * Concrete binding for activity_img_detail. The public constructor walks the root once with
 * mapBindings and gets a five-slot array: slot 0 is the root LinearLayout and slots 1 to 4 are the
 * views registered in sViewsWithIds. It hands slots 1 to 4 to the parent's final fields. The
 * layout has no variables and no observable fields, so the dirty flags only ever carry the
 * invalidate bit. invalidateAll sets that bit and schedules a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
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

/**
 * Fills the ActivityImgDetailBinding fields from the view tree.
 */
public class ActivityImgDetailBindingImpl extends ActivityImgDetailBinding {

    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityImgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root in slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (TitleBar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout once mapping is done; setRootTag then
        // records this binding on the root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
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
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever registered and no
        // change can request a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, under the same lock as invalidateAll, because there are no
        // binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set from field initialisation until the constructor's invalidateAll replaces it
     * with 0x1L; any nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
