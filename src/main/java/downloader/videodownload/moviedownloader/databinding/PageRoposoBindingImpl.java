package downloader.videodownload.moviedownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

/**
 * Maps page_roposo's views into one indexed array and tracks a dirty mask for the included how-to
 * layout.
 */
public class PageRoposoBindingImpl extends PageRoposoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. Slot 0 is the root, 1 is the LinearLayout holding the include, 2 is
        // the included binding, and 3 to 14 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_how_to"},
            new int[] {2},
            new int[] {R.layout.layout_how_to});
        // Slot numbers here must match the casts in the private constructor. login_btn1 is slot 11
        // and tv_paste is slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.LLOpenRoposo, 5);
        sViewsWithIds.put(R.id.TVTitle, 6);
        sViewsWithIds.put(R.id.lnr_main, 7);
        sViewsWithIds.put(R.id.RLEdittextLayout, 8);
        sViewsWithIds.put(R.id.et_text, 9);
        sViewsWithIds.put(R.id.RLDownloadLayout, 10);
        sViewsWithIds.put(R.id.login_btn1, 11);
        sViewsWithIds.put(R.id.tv_paste, 12);
        sViewsWithIds.put(R.id.ad_layout, 13);
        sViewsWithIds.put(R.id.linearAdsNative, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PageRoposoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must exceed the highest slot index, 14, or the constructor's casts read past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PageRoposoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, layoutHowTo, which onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (downloader.videodownload.moviedownloader.databinding.LayoutHowToBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the include as a child, so executeBindings can run it.
        setContainedBinding(this.layoutHowTo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The mapping tag has already been used, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind on the same view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means rebind all. The include gets its own invalidateAll just
                // after.
                mDirtyFlags = 0x2L;
        }
        layoutHowTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so pending work is reported until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHowTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHowTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHowTo((downloader.videodownload.moviedownloader.databinding.LayoutHowToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHowTo(downloader.videodownload.moviedownloader.databinding.LayoutHowToBinding LayoutHowTo, int fieldId) {
        // Only field id 0 marks the include dirty, using flag 0 (0x1).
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
            // The mask is cleared first, so changes raised while the include runs are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHowTo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHowTo
        flag 1 (0x2L): null
    flag mapping end*/
}
