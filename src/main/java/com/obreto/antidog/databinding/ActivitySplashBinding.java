/*
 * Exposes the splash layout's progress image view: the static table maps its id to slot 1, and the
 * constructor fills that slot from the view tree and reads the field from it.
 */
package com.obreto.antidog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.obreto.antidog.R;

/**
 * Exposes the views of R.layout.activity_splash.
 */
public class ActivitySplashBinding extends ViewsOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clipProgressBarImageView, 1);
  }
  // views
  @NonNull
  public final ImageView clipProgressBarImageView;

  public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // The array size, 2, must exceed the highest slot in sViewsWithIds, here 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.clipProgressBarImageView = (ImageView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }
}
