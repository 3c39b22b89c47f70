/*
 * Lets callers inflate the layout_how_to layout or bind to an existing view; the layout exposes no
 * view fields of its own. Every overload ends in inflateInternal or the base bind helper with
 * R.layout.layout_how_to, supplying DataBindingUtil.getDefaultComponent() when no component is
 * passed. Callers get the concrete class mapped to that layout. This type is also the type of the
 * nested layoutHowTo field in the page bindings.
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

public abstract class LayoutHowToBinding extends ViewDataBinding {
  /**
   * Only the component, the root view and the observed-field count go to the base class, since
   * there are no child views to store.
   */
  protected LayoutHowToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete class. attachToRoot controls whether the inflated tree is
    // added to root.
    return ViewDataBinding.<LayoutHowToBinding>inflateInternal(inflater, R.layout.layout_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHowToBinding>inflateInternal(inflater, R.layout.layout_how_to, null, false, component);
  }

  @NonNull
  public static LayoutHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHowToBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The layout id decides which concrete class the base helper
    // creates.
    return (LayoutHowToBinding)bind(component, view, R.layout.layout_how_to);
  }
}
