/*
 * Gives typed access to the layout_no_creations layout through a single LinearLayout field, set
 * once by the constructor. The static inflate and bind overloads all route to inflateInternal or
 * the base bind helper with this layout id. They fill in DataBindingUtil.getDefaultComponent()
 * when no component is given, so the object returned is the concrete subclass for that layout.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public abstract class LayoutNoCreationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutStartCreating;

  /**
   * The subclass supplies layoutStartCreating after finding it in the inflated tree by its id.
   */
  protected LayoutNoCreationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutStartCreating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStartCreating = layoutStartCreating;
  }

  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root still
    // supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<LayoutNoCreationsBinding>inflateInternal(inflater, R.layout.layout_no_creations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned unattached.
    return ViewDataBinding.<LayoutNoCreationsBinding>inflateInternal(inflater, R.layout.layout_no_creations, null, false, component);
  }

  @NonNull
  public static LayoutNoCreationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoCreationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base helper, which builds the class matched to this layout id around
    // the given view.
    return (LayoutNoCreationsBinding)bind(component, view, R.layout.layout_no_creations);
  }
}
