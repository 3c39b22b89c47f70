/*
 * Gives typed access to the views of one row_layout_video_list item: a card, an image container, a
 * thumbnail, two marker images and a labelled name area. Each static inflate overload inflates
 * that layout through the data binding library, and bind wraps a view that is already inflated.
 * The result holds the view references a list adapter needs for each item. The protected
 * constructor only stores the views it is given, and the instance keeps no other state.
 */
package downloader.videodownload.moviedownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.R;

public abstract class RowLayoutVideoListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideoList;

  @NonNull
  public final RelativeLayout imageRelative;

  @NonNull
  public final ImageView ivBackNewHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ConstraintLayout layoutVideoName;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ImageView videoListThumb;

  /**
   * Stores the views in parameter order; _localFieldCount goes to the base class to size its
   * observer slots.
   */
  protected RowLayoutVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVideoList, RelativeLayout imageRelative, ImageView ivBackNewHot, ImageView ivNew,
      ConstraintLayout layoutVideoName, TextView tvVideoName, ImageView videoListThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoList = cvVideoList;
    this.imageRelative = imageRelative;
    this.ivBackNewHot = ivBackNewHot;
    this.ivNew = ivNew;
    this.layoutVideoName = layoutVideoName;
    this.tvVideoName = tvVideoName;
    this.videoListThumb = videoListThumb;
  }

  @NonNull
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_layout_video_list under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RowLayoutVideoListBinding>inflateInternal(inflater, R.layout.row_layout_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root is not attached and gets no parent-derived layout parameters.
    return ViewDataBinding.<RowLayoutVideoListBinding>inflateInternal(inflater, R.layout.row_layout_video_list, null, false, component);
  }

  @NonNull
  public static RowLayoutVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view, and the cast assumes it was inflated from row_layout_video_list.
    return (RowLayoutVideoListBinding)bind(component, view, R.layout.row_layout_video_list);
  }
}
