/*
 * Locates the views of the full-view page and hands them to PageFullViewBinding. The public
 * constructor maps the inflated tree into seven slots: the root plus six views found by id. The
 * private constructor casts each slot into the superclass constructor and then forces an initial
 * pass. No fields are observed and no variables are held, so the one-bit dirty mask only records
 * that a pass is due, and executeBindings clears it.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageFullViewBindingImpl extends PageFullViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping needs no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6; slot 0 is the root LinearLayout, and all must stay below the
        // array size of 7.
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.vp_view, 1);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.im_close, 2);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.lnr_footer, 3);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.imWhatsappShare, 4);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.imShare, 5);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.imDelete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PageFullViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageFullViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Argument order follows the superclass parameters: slot 2
        // becomes imClose, slot 6 imDelete and slot 1 vpView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and schedules a pass; hasPendingBindings stays true until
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, since no view property depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
