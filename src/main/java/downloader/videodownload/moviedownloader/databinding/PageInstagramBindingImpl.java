/*
 * Fills PageInstagramBinding from an inflated page_instagram tree and keeps its included how-to
 * binding in step with it. The public constructor maps 24 slots: the root in 0, the include's
 * container in 1, the included binding in 2 and twenty-one views by id in 3 to 23. The private
 * constructor routes each slot to its superclass parameter, links the included binding and forces
 * a first pass. invalidateAll and changes in the included binding raise a two-bit dirty mask
 * guarded by the object's lock. executeBindings clears it and then runs the child's pending
 * bindings.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageInstagramBindingImpl extends PageInstagramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 24 matches the mapping array; slot 1 holds one layout_how_to include whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_how_to"},
            new int[] {2},
            new int[] {downloader.videodownload.moviedownloader.R.layout.layout_how_to});
        // Id slots start at 3 because 0 to 2 are taken by the root, the include's container and
        // the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RLTopLayout, 3);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.imBack, 4);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.LLOpenInstagram, 5);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.TVTitle, 6);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.tvAppName, 7);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RLLoginInstagram, 8);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.tvLoginInstagram, 9);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.SwitchLogin, 10);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.lnr_main, 11);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RLEdittextLayout, 12);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.et_text, 13);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RLDownloadLayout, 14);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.login_btn1, 15);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.tv_paste, 16);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.tvViewStories, 17);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.tvLogin, 18);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RVUserList, 19);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.pr_loading_bar, 20);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.RVStories, 21);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.ad_layout, 22);
        sViewsWithIds.put(downloader.videodownload.moviedownloader.R.id.linearAds, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PageInstagramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once. Each view lands at the slot given by the tables, and the include
        // lands at slot 2 as a LayoutHowToBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PageInstagramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the included binding. Routing example: slot 5
        // (LLOpenInstagram) goes to the first parameter, slot 21 (RVStories) goes to RVStories,
        // and slot 2 goes to layoutHowTo.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Switch) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (downloader.videodownload.moviedownloader.databinding.LayoutHowToBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Makes layoutHowTo report to this binding, so its work runs inside this binding's
        // executeBindings. This must precede invalidateAll, which also invalidates the child.
        setContainedBinding(this.layoutHowTo);
        // Clears the tags that were used to find these two views without ids during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 for a full refresh, overwriting other bits and the initial
                // all-ones value. It then invalidates the child too, so both are redone in the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        layoutHowTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask here, pending work in the included binding counts as pending for
        // the page.
        if (layoutHowTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included binding observes the same lifecycle as the page.
        layoutHowTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids fall through and return false, requesting no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHowTo((downloader.videodownload.moviedownloader.databinding.LayoutHowToBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHowTo(downloader.videodownload.moviedownloader.databinding.LayoutHowToBinding LayoutHowTo, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked example: the mask is 0 after a pass, and a change in the include with
                    // fieldId 0 sets it to 0x1. hasPendingBindings now returns true, and the next
                    // executeBindings sets it back to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; every id is reported as set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before running the child, so a change arriving mid-pass sets
            // a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHowTo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHowTo
        flag 1 (0x2L): null
    flag mapping end*/
}
