/*
 * Lets callers inflate the page_login layout or bind to an existing view; the layout exposes no
 * view fields. Each inflate and bind overload reduces to inflateInternal or the base bind helper
 * with R.layout.page_login. DataBindingUtil.getDefaultComponent() is supplied when the caller
 * passes none, so the returned object is the concrete class mapped to that layout id.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public abstract class PageLoginBinding extends ViewDataBinding {
  /**
   * Forwards only the component, the root view and the observed-field count; no child views are
   * kept.
   */
  protected PageLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete class, and attachToRoot decides whether the tree joins
    // root.
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, root, attachToRoot, component);
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated tree is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<PageLoginBinding>inflateInternal(inflater, R.layout.page_login, null, false, component);
  }

  @NonNull
  public static PageLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated page_login view, and the cast narrows the base helper's result to
    // this type.
    return (PageLoginBinding)bind(component, view, R.layout.page_login);
  }
}
