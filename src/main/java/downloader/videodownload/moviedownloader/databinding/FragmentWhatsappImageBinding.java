/*
 * Binding type for fragment_whatsapp_image exposing its RecyclerView and the TextView tvNoResult.
 * The static inflate and bind methods route to ViewDataBinding with that layout id, using the
 * default component unless one is passed, and the subclass supplies the two views.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import downloader.videodownload.moviedownloader.R;

public abstract class FragmentWhatsappImageBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor and read directly by callers.
   */
  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Both views arrive already located; the constructor only stores them.
   */
  protected FragmentWhatsappImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFileList, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFileList = rvFileList;
    this.tvNoResult = tvNoResult;
  }

  @NonNull
  public static FragmentWhatsappImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsappImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentWhatsappImageBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsappImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsappImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container, so no layout params are derived.
    return ViewDataBinding.<FragmentWhatsappImageBinding>inflateInternal(inflater, R.layout.fragment_whatsapp_image, null, false, component);
  }

  @NonNull
  public static FragmentWhatsappImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsappImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating one.
    return (FragmentWhatsappImageBinding)bind(component, view, R.layout.fragment_whatsapp_image);
  }
}
