/*
 * Holds typed references to the gallery page views and offers static inflate and bind helpers for
 * R.layout.page_gallery. The views are a top bar with a back image and title, a tab strip, a
 * ViewPager and an ad area. The helpers without a component argument fetch DataBindingUtil's
 * default component. Every helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The concrete subclass finds the views and passes them to the protected
 * constructor, which only stores them.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import downloader.videodownload.moviedownloader.R;

public abstract class PageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RLTab;

  @NonNull
  public final RelativeLayout RLTop;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final TextView TVTitle;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Fields are assigned in parameter order, so a subclass must pass views in exactly this
   * sequence. Four parameters are RelativeLayouts, so a swapped pair would compile and bind the
   * wrong views.
   */
  protected PageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLTab, RelativeLayout RLTop, RelativeLayout RLTopLayout, TextView TVTitle,
      RelativeLayout adLayout, ImageView imBack, LinearLayout linearAds, TabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RLTab = RLTab;
    this.RLTop = RLTop;
    this.RLTopLayout = RLTopLayout;
    this.TVTitle = TVTitle;
    this.adLayout = adLayout;
    this.imBack = imBack;
    this.linearAds = linearAds;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static PageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot decides whether the
    // new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PageGalleryBinding>inflateInternal(inflater, R.layout.page_gallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PageGalleryBinding>inflateInternal(inflater, R.layout.page_gallery, null, false, bindingComponent);
  }

  public static PageGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Gets the binding for an existing page_gallery root view and casts it to this type.
    return (PageGalleryBinding)bind(bindingComponent, view, R.layout.page_gallery);
  }
}
