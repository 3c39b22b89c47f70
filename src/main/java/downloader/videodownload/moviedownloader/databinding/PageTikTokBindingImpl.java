/*
 * Turns the inflated page_tik_tok tree into the typed fields of PageTikTokBinding and keeps the
 * included how-to binding in step with it. Static tables map view ids and the include to slots in
 * a bindings array. mapBindings fills that array once, and the private constructor hands the slots
 * to the superclass before invalidating everything. From then on mDirtyFlags records pending work:
 * invalidateAll and child changes set bits, and executeBindings clears them and forwards to the
 * child.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public class PageTikTokBindingImpl extends PageTikTokBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 16 slots: 0 is the root, 1 is the container holding the include, 2 is the
        // how-to binding, and 3 to 15 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 contains one include, whose binding is created from layout_how_to and
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_how_to"},
            new int[] {2},
            new int[] {R.layout.layout_how_to});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.LLOpenTikTok, 5);
        sViewsWithIds.put(R.id.TVTitle, 6);
        sViewsWithIds.put(R.id.lnr_main, 7);
        sViewsWithIds.put(R.id.RLEdittextLayout, 8);
        sViewsWithIds.put(R.id.et_text, 9);
        sViewsWithIds.put(R.id.RLDownloadLayout, 10);
        sViewsWithIds.put(R.id.tv_paste, 11);
        sViewsWithIds.put(R.id.tvWithMark, 12);
        sViewsWithIds.put(R.id.tvWithoutMark, 13);
        sViewsWithIds.put(R.id.ad_layout, 14);
        sViewsWithIds.put(R.id.linearAdsNative, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PageTikTokBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 16, so every index read in the
        // private constructor must stay below that count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PageTikTokBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0 for layoutHowTo, which onFieldChange routes
        // to onChangeLayoutHowTo.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (downloader.videodownload.moviedownloader.databinding.LayoutHowToBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of the child, so rebind requests from the how-to layout
        // go through this page.
        setContainedBinding(this.layoutHowTo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The page counts as pending while the included layout still has bindings to apply, even
        // if this page's own flags are clear.
        if (layoutHowTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Only fieldId 0, meaning the whole child object changed, sets flag 0; returning true lets
        // the base class schedule a rebind.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a bit that remains for the next pass.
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
