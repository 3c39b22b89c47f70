/*
 * Concrete binding for content_home. A static table tells mapBindings which slot each view lands
 * in, the constructor casts those slots into the parent's fields and adopts the included binding,
 * and dirty flags plus requestRebind schedule executeBindings, whose only work is to run the
 * included binding's pending updates.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public class ContentHomeBindingImpl extends ContentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 0 is the root, whose include of layout_no_creations lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_creations"},
            new int[] {1},
            new int[] {R.layout.layout_no_creations});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2, 3 and 4, matching the casts in the constructor.
        sViewsWithIds.put(R.id.swipe_video_list, 2);
        sViewsWithIds.put(R.id.rv_video_list, 3);
        sViewsWithIds.put(R.id.progress_video_list, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, as local field 0.
        super(bindingComponent, root, 1
            , (downloader.videodownload.moviedownloader.databinding.LayoutNoCreationsBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the parent of the included one, so the child's updates run through
        // executeBindings here.
        setContainedBinding(this.layoutNoCreation);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding's own state dirty; bit 0x1 is reserved for changes of
                // the included binding.
                mDirtyFlags = 0x2L;
        }
        layoutNoCreation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (layoutNoCreation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoCreation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoCreation((downloader.videodownload.moviedownloader.databinding.LayoutNoCreationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoCreation(downloader.videodownload.moviedownloader.databinding.LayoutNoCreationsBinding LayoutNoCreation, int fieldId) {
        // Field id 0 means the whole included object changed; it sets bit 0x1, and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change arriving meanwhile marks a new pass
        // instead of being lost.
        executeBindingsOn(layoutNoCreation);
    }
    /**
     * Field initializers run right after the parent constructor, so this all-set value lasts only
     * until invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
