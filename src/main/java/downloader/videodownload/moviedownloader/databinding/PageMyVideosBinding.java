/*
 * Abstract binding for the my-videos page layout. It exposes the back button, the ad container and
 * an included home-content binding as public final fields, each set once in the constructor. The
 * static inflate overloads build a new view tree from the layout resource and return the concrete
 * subclass, while bind wraps an already inflated root view. Each overload without a component
 * argument passes DataBindingUtil's default component to its sibling that takes one.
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

import downloader.videodownload.moviedownloader.R;

public abstract class PageMyVideosBinding extends ViewDataBinding {
  @NonNull
  public final ContentHomeBinding contentCategoryData;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final LinearLayout linearAds;

  protected PageMyVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding contentCategoryData, ImageView ibBack, LinearLayout linearAds) {
    // _localFieldCount tells the superclass how many observable slots to track; the concrete
    // subclass passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryData = contentCategoryData;
    this.ibBack = ibBack;
    this.linearAds = linearAds;
  }

  @NonNull
  public static PageMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, and root still supplies layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<PageMyVideosBinding>inflateInternal(inflater, R.layout.page_my_videos, root, attachToRoot, component);
  }

  @NonNull
  public static PageMyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so no parent layout params apply to the new
    // root.
    return ViewDataBinding.<PageMyVideosBinding>inflateInternal(inflater, R.layout.page_my_videos, null, false, component);
  }

  @NonNull
  public static PageMyVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageMyVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view's layout; the cast assumes view is the root of the my-videos
    // layout.
    return (PageMyVideosBinding)bind(component, view, R.layout.page_my_videos);
  }
}
