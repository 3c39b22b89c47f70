/*
 * Declares typed view handles for the full-view page and the static entry points that create or
 * attach a binding for R.layout.page_full_view. The handles are a pager, a close image, a footer
 * row and three floating action buttons. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, all with that
 * layout id. The subclass supplies the actual views through the protected constructor.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import downloader.videodownload.moviedownloader.R;

public abstract class PageFullViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final FloatingActionButton imDelete;

  @NonNull
  public final FloatingActionButton imShare;

  @NonNull
  public final FloatingActionButton imWhatsappShare;

  @NonNull
  public final LinearLayout lnrFooter;

  @NonNull
  public final ViewPager vpView;

  /**
   * Called by the subclass with views it has already found; _localFieldCount is the number of
   * observed fields that subclass tracks.
   */
  protected PageFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose, FloatingActionButton imDelete, FloatingActionButton imShare,
      FloatingActionButton imWhatsappShare, LinearLayout lnrFooter, ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imDelete = imDelete;
    this.imShare = imShare;
    this.imWhatsappShare = imWhatsappShare;
    this.lnrFooter = lnrFooter;
    this.vpView = vpView;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, the parent only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static PageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PageFullViewBinding>inflateInternal(inflater, R.layout.page_full_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PageFullViewBinding>inflateInternal(inflater, R.layout.page_full_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a page_full_view layout; the binding found for it is cast to this
   * type.
   */
  public static PageFullViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageFullViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PageFullViewBinding)bind(bindingComponent, view, R.layout.page_full_view);
  }
}
