/*
 * Fills PageGalleryBinding from an inflated page_gallery tree. The public constructor maps ten
 * slots: the root in slot 0 and nine views by id in slots 1 to 9. The private constructor casts
 * each slot into the superclass parameter it belongs to. It then clears the root's tag, registers
 * itself on the root and schedules a first pass. With no includes, observed fields or variables,
 * the dirty mask is a single bit that executeBindings clears and nothing else.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageGalleryBindingImpl extends PageGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array size of 10 given to mapBindings and must not
        // reuse slot 0.
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RLTopLayout, 1);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RLTop, 2);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.imBack, 3);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.TVTitle, 4);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RLTab, 5);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.tabs, 6);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.viewpager, 7);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.ad_layout, 8);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.linearAds, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PageGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Routing example: RLTopLayout is slot 1 and is passed third, matching the superclass
        // RLTopLayout parameter; tabs is slot 6 and goes to the TabLayout parameter.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, which also replaces the all-ones starting value set by the field
                // initializer.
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
        // Stores nothing and reports every variable id as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the mask, because no view here takes a bound value.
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
