/*
 * Binds a row layout: a FrameLayout root holding a card with three images and a name text.
 * mapBindings places the root and seven id-tagged views into an eight-slot array, and the
 * constructor passes them on to RowLayoutVideoListBinding. Nothing is included or observed, so a
 * rebind only clears the single dirty flag.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public class RowLayoutVideoListBindingImpl extends RowLayoutVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // The ids take slots 1 to 7, and slot 0 is the FrameLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_video_list, 1);
        sViewsWithIds.put(R.id.image_relative, 2);
        sViewsWithIds.put(R.id.video_list_thumb, 3);
        sViewsWithIds.put(R.id.iv_back_new_hot, 4);
        sViewsWithIds.put(R.id.iv_new, 5);
        sViewsWithIds.put(R.id.layout_video_name, 6);
        sViewsWithIds.put(R.id.tv_video_name, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowLayoutVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 8 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowLayoutVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The casts follow the superclass's own argument order, not
        // the slot order: slot 3, video_list_thumb, is passed last, after slots 4 to 7.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the whole row is the only thing that can be marked
                // dirty.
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
        // No variable is kept, and every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change marks the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Guarded by this. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
