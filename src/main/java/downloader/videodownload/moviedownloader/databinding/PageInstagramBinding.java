/*
 * Collects typed references for the Instagram page and offers static helpers that create or attach
 * a binding for R.layout.page_instagram. The page has a top bar, a login row with a Switch and a
 * text entry row with paste and download controls. It also has two RecyclerViews with a progress
 * bar, an ad area and an included how-to binding. The helpers without a component argument supply
 * DataBindingUtil's default component, and each helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass locates the views and passes them, in parameter
 * order, to the protected constructor.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import downloader.videodownload.moviedownloader.R;

public abstract class PageInstagramBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLOpenInstagram;

  @NonNull
  public final LinearLayout RLDownloadLayout;

  @NonNull
  public final RelativeLayout RLEdittextLayout;

  @NonNull
  public final RelativeLayout RLLoginInstagram;

  @NonNull
  public final RelativeLayout RLTopLayout;

  @NonNull
  public final RecyclerView RVStories;

  @NonNull
  public final RecyclerView RVUserList;

  @NonNull
  public final Switch SwitchLogin;

  /**
   * Typed as ImageView; the view with this id must be an ImageView, or the subclass's cast fails.
   */
  @NonNull
  public final ImageView TVTitle;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imBack;

  /**
   * Binding of the included how-to layout rather than a plain view; the subclass drives its
   * lifecycle and pending work.
   */
  @NonNull
  public final LayoutHowToBinding layoutHowTo;

  @NonNull
  public final LinearLayout linearAds;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView loginBtn1;

  @NonNull
  public final ProgressBar prLoadingBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginInstagram;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvViewStories;

  /**
   * Stores twenty-two handles in parameter order. Six parameters are TextViews and five are
   * RelativeLayouts, so a subclass passing two of them swapped would compile and bind the wrong
   * views.
   */
  protected PageInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLOpenInstagram, LinearLayout RLDownloadLayout,
      RelativeLayout RLEdittextLayout, RelativeLayout RLLoginInstagram,
      RelativeLayout RLTopLayout, RecyclerView RVStories, RecyclerView RVUserList,
      Switch SwitchLogin, ImageView TVTitle, RelativeLayout adLayout, EditText etText,
      ImageView imBack, LayoutHowToBinding layoutHowTo, LinearLayout linearAds,
      LinearLayout lnrMain, TextView loginBtn1, ProgressBar prLoadingBar, TextView tvAppName,
      TextView tvLogin, TextView tvLoginInstagram, TextView tvPaste, TextView tvViewStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOpenInstagram = LLOpenInstagram;
    this.RLDownloadLayout = RLDownloadLayout;
    this.RLEdittextLayout = RLEdittextLayout;
    this.RLLoginInstagram = RLLoginInstagram;
    this.RLTopLayout = RLTopLayout;
    this.RVStories = RVStories;
    this.RVUserList = RVUserList;
    this.SwitchLogin = SwitchLogin;
    this.TVTitle = TVTitle;
    this.adLayout = adLayout;
    this.etText = etText;
    this.imBack = imBack;
    this.layoutHowTo = layoutHowTo;
    this.linearAds = linearAds;
    this.lnrMain = lnrMain;
    this.loginBtn1 = loginBtn1;
    this.prLoadingBar = prLoadingBar;
    this.tvAppName = tvAppName;
    this.tvLogin = tvLogin;
    this.tvLoginInstagram = tvLoginInstagram;
    this.tvPaste = tvPaste;
    this.tvViewStories = tvViewStories;
  }

  @NonNull
  public static PageInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PageInstagramBinding>inflateInternal(inflater, R.layout.page_instagram, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the layout_ attributes on the root element are not applied, and the caller
    // must add the view itself.
    return ViewDataBinding.<PageInstagramBinding>inflateInternal(inflater, R.layout.page_instagram, null, false, bindingComponent);
  }

  public static PageInstagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageInstagramBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for an existing page_instagram root view and casts it to this
    // type.
    return (PageInstagramBinding)bind(bindingComponent, view, R.layout.page_instagram);
  }
}
