/*
 * Gives typed access to the page_likee layout through thirteen final fields: four RelativeLayouts,
 * three LinearLayouts, two ImageViews, an EditText, two TextViews and a nested LayoutHowToBinding
 * for the included how-to section. The concrete subclass PageLikeeBindingImpl fills them from its
 * mapped view array in the constructor. Every static inflate and bind overload resolves to
 * inflateInternal or the base bind helper with R.layout.page_likee. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public abstract class PageLikeeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLOpenLikee;

  @NonNull
  public final LinearLayout RLDownloadLayout;

  @NonNull
  public final RelativeLayout RLEdittextLayout;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final ImageView TVTitle;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imBack;

  /**
   * A nested binding rather than a view; its root belongs to the included layout.
   * PageLikeeBindingImpl forwards invalidation, the lifecycle owner and pending-work checks to it.
   */
  @NonNull
  public final LayoutHowToBinding layoutHowTo;

  @NonNull
  public final LinearLayout linearAdsNative;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView loginBtn1;

  @NonNull
  public final TextView tvPaste;

  /**
   * Parameters follow field-name order, uppercase names first. PageLikeeBindingImpl passes its
   * array slots in this same order; for example, slot 5 goes first, for LLOpenLikee.
   */
  protected PageLikeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLOpenLikee, LinearLayout RLDownloadLayout, RelativeLayout RLEdittextLayout,
      RelativeLayout RLTopLayout, ImageView TVTitle, RelativeLayout adLayout, EditText etText,
      ImageView imBack, LayoutHowToBinding layoutHowTo, LinearLayout linearAdsNative,
      LinearLayout lnrMain, TextView loginBtn1, TextView tvPaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOpenLikee = LLOpenLikee;
    this.RLDownloadLayout = RLDownloadLayout;
    this.RLEdittextLayout = RLEdittextLayout;
    this.RLTopLayout = RLTopLayout;
    this.TVTitle = TVTitle;
    this.adLayout = adLayout;
    this.etText = etText;
    this.imBack = imBack;
    this.layoutHowTo = layoutHowTo;
    this.linearAdsNative = linearAdsNative;
    this.lnrMain = lnrMain;
    this.loginBtn1 = loginBtn1;
    this.tvPaste = tvPaste;
  }

  @NonNull
  public static PageLikeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLikeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete class, and attachToRoot controls whether the tree is
    // added to root.
    return ViewDataBinding.<PageLikeeBinding>inflateInternal(inflater, R.layout.page_likee, root, attachToRoot, component);
  }

  @NonNull
  public static PageLikeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLikeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached tree without parent layout params.
    return ViewDataBinding.<PageLikeeBinding>inflateInternal(inflater, R.layout.page_likee, null, false, component);
  }

  @NonNull
  public static PageLikeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLikeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing page_likee view. The base helper constructs the class for this layout id,
    // and the cast narrows the result.
    return (PageLikeeBinding)bind(component, view, R.layout.page_likee);
  }
}
