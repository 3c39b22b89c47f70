/*
 * Concrete binding for the my-videos layout that owns one included child binding and forwards
 * lifecycle, invalidation, pending checks and execution to it. mapBindings fills four slots: 0 is
 * the root LinearLayout, 1 the included content binding, and 2 and 3 the back button and ad
 * container found by id. mDirtyFlags uses 0x2 for a full invalidate and 0x1 for a change reported
 * by the child. executeBindings clears both flags and then runs the child's pending work.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public class PageMyVideosBindingImpl extends PageMyVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, the same size passed to mapBindings; the include sits inside view index 0,
        // and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_home"},
            new int[] {1},
            new int[] {R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        // View ids map to array slots 2 and 3, so they must not reuse slot 0 or slot 1.
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.linearAds, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageMyVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageMyVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (downloader.videodownload.moviedownloader.databinding.ContentHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.contentCategoryData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding dirty; the child is invalidated on its own on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        contentCategoryData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending here as well.
        if (contentCategoryData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle.
        contentCategoryData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentCategoryData((downloader.videodownload.moviedownloader.databinding.ContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentCategoryData(downloader.videodownload.moviedownloader.databinding.ContentHomeBinding ContentCategoryData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and leaves the
        // flags unchanged.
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
            // The flags are cleared before the child runs, so a change that arrives meanwhile
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(contentCategoryData);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
