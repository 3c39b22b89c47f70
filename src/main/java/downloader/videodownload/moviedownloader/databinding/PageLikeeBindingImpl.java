/*
 * Concrete binding for page_likee, including a nested LayoutHowToBinding for its how-to section.
 * The static tables tell mapBindings where each view goes in a fifteen-slot array: slot 0 is the
 * root RelativeLayout, slot 1 the LinearLayout that contains the include, slot 2 the nested
 * binding, and slots 3 to 14 the views found by id. The constructor casts those slots into the
 * parent's fields, registers the nested binding as contained, and requests a rebind. After that,
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to the nested
 * binding.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public class PageLikeeBindingImpl extends PageLikeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen is the total slot count, the same size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include under the view in slot 1, named layout_how_to, is inflated from
        // R.layout.layout_how_to, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_how_to"},
            new int[] {2},
            new int[] {R.layout.layout_how_to});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RLTopLayout, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.LLOpenLikee, 5);
        sViewsWithIds.put(R.id.TVTitle, 6);
        sViewsWithIds.put(R.id.lnr_main, 7);
        sViewsWithIds.put(R.id.RLEdittextLayout, 8);
        // For example, the view with id et_text lands in slot 9, which the constructor passes as
        // the etText argument.
        sViewsWithIds.put(R.id.et_text, 9);
        sViewsWithIds.put(R.id.RLDownloadLayout, 10);
        sViewsWithIds.put(R.id.login_btn1, 11);
        sViewsWithIds.put(R.id.tv_paste, 12);
        sViewsWithIds.put(R.id.ad_layout, 13);
        sViewsWithIds.put(R.id.linearAdsNative, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PageLikeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PageLikeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, matching the single case in onFieldChange, which
        // handles the nested binding as localFieldId 0.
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
        // Makes this binding the container of layoutHowTo, so a rebind requested by the nested
        // binding is routed through this one.
        setContainedBinding(this.layoutHowTo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the plain tags that marked the root and the include's parent for mapBindings.
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag, which leaves bit 0x1 for changes reported by
                // layoutHowTo.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, since this class's own flag does not refresh
        // its views.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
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
        // Passed on so the included layout observes with the same lifecycle owner as this page.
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
        // Field id 0 means every property changed. Only then is bit 0x1 set and true returned,
        // which requests a rebind.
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
        // Runs the nested binding's pending work in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(layoutHowTo);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
