/*
 * Gives typed access to the views of the page_tik_tok layout. There is one final field for each
 * view with an id, and the included how-to block appears as its own LayoutHowToBinding. Every
 * static inflate and bind method ends in the data binding library. The library builds the concrete
 * subclass, finds the views and passes them up through the protected constructor. Callers obtain
 * an instance only through these factories and then read the public fields. The class holds
 * nothing beyond view references.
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

public abstract class PageTikTokBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout LLOpenTikTok;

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
   * Holds the binding object of the included how-to layout, not a plain View, so its pending
   * bindings are run together with this page's.
   */
  @NonNull
  public final LayoutHowToBinding layoutHowTo;

  @NonNull
  public final LinearLayout linearAdsNative;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvWithMark;

  @NonNull
  public final TextView tvWithoutMark;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed slots to keep listeners for.
   */
  protected PageTikTokBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LLOpenTikTok, LinearLayout RLDownloadLayout, RelativeLayout RLEdittextLayout,
      RelativeLayout RLTopLayout, ImageView TVTitle, RelativeLayout adLayout, EditText etText,
      ImageView imBack, LayoutHowToBinding layoutHowTo, LinearLayout linearAdsNative,
      LinearLayout lnrMain, TextView tvPaste, TextView tvWithMark, TextView tvWithoutMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOpenTikTok = LLOpenTikTok;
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
    this.tvPaste = tvPaste;
    this.tvWithMark = tvWithMark;
    this.tvWithoutMark = tvWithoutMark;
  }

  @NonNull
  public static PageTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates page_tik_tok into root and attaches it only when attachToRoot is true, then returns
    // the binding for the top view.
    return ViewDataBinding.<PageTikTokBinding>inflateInternal(inflater, R.layout.page_tik_tok, root, attachToRoot, component);
  }

  @NonNull
  public static PageTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout parameters from a container and stays
    // detached; the caller must add it to a hierarchy.
    return ViewDataBinding.<PageTikTokBinding>inflateInternal(inflater, R.layout.page_tik_tok, null, false, component);
  }

  @NonNull
  public static PageTikTokBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTikTokBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated page_tik_tok view. The cast relies on the layout id passed here
    // matching this binding type.
    return (PageTikTokBinding)bind(component, view, R.layout.page_tik_tok);
  }
}
