/*
 * Holds typed references to the views of the toolbar layout: an AppBarLayout at the root, plus a
 * Toolbar, an ImageView and a TextView that are looked up by id. Every inflate overload ends in a
 * binding, either through DataBindingUtil or through bind. bind checks the root's layout tag, and
 * then the constructor maps the views once into the public final fields.
 */
package com.obreto.antidog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obreto.antidog.R;

public class ToolbarBinding extends ViewsOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
   * root, which has no id entry, so the size passed below is 4: the root plus three ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.titleImageView, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
  }
  // views
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final ImageView titleImageView;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // sIncludes is null because this layout has no included layouts to map.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.appBarLayout = (AppBarLayout) bindings[0];
    // Clears the root's tag after mapping. bind requires the tag "layout/toolbar_0", so binding
    // the same view a second time finds null and throws.
    this.appBarLayout.setTag(null);
    this.titleImageView = (ImageView) bindings[2];
    this.titleTextView = (TextView) bindings[3];
    this.toolbar = (Toolbar) bindings[1];
    // Links the root view to this binding; invalidateAll then marks every field dirty so the first
    // binding pass runs.
    setRootTag(root);
    invalidateAll();
  }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag, for example a null tag or
        // another layout's tag. The message shows the tag that was found.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBinding(bindingComponent, view);
    }
}
