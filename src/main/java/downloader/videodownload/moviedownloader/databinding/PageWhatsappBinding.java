/*
 * Gives typed access to the views of page_whatsapp: a top bar, a tab strip with a TabLayout, a
 * ViewPager and two ad containers. Unlike the other pages it has no included layout, so every
 * field is a plain view. The static inflate and bind overloads hand off to the data binding
 * library, which builds the concrete subclass and fills the fields through the protected
 * constructor.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import downloader.videodownload.moviedownloader.R;

public abstract class PageWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLOpenWhatsapp;

  @NonNull
  public final RelativeLayout RLTab;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final ImageView TVTitle;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final LinearLayout linearAds;

  /**
   * The TabLayout and the ViewPager are exposed separately, so any connection between them is made
   * by the caller.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives the already mapped views; _localFieldCount is forwarded so the base class can size
   * its observer slots.
   */
  protected PageWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLOpenWhatsapp, RelativeLayout RLTab, RelativeLayout RLTopLayout,
      ImageView TVTitle, RelativeLayout adLayout, ImageView imBack, LinearLayout linearAds,
      TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOpenWhatsapp = LLOpenWhatsapp;
    this.RLTab = RLTab;
    this.RLTopLayout = RLTopLayout;
    this.TVTitle = TVTitle;
    this.adLayout = adLayout;
    this.imBack = imBack;
    this.linearAds = linearAds;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static PageWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app has configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates page_whatsapp into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<PageWhatsappBinding>inflateInternal(inflater, R.layout.page_whatsapp, root, attachToRoot, component);
  }

  @NonNull
  public static PageWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new root without a parent, so the caller must attach it and its layout parameters
    // come from wherever it is added.
    return ViewDataBinding.<PageWhatsappBinding>inflateInternal(inflater, R.layout.page_whatsapp, null, false, component);
  }

  @NonNull
  public static PageWhatsappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageWhatsappBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from page_whatsapp; the cast assumes the
    // view came from that layout.
    return (PageWhatsappBinding)bind(component, view, R.layout.page_whatsapp);
  }
}
