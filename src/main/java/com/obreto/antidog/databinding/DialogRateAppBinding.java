/*
 * Exposes the rate dialog's three buttons, exit, rate us and more apps. The static table gives
 * them slots 1 to 3; the constructor has mapBindings fill an array from the view tree, reads each
 * button from its slot, then tags the root and marks the binding dirty.
 */
package com.obreto.antidog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.obreto.antidog.R;

/**
 * Exposes the views of R.layout.dialog_rate_app.
 */
public class DialogRateAppBinding extends ViewsOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.exitButton, 1);
    sViewsWithIds.put(R.id.rateUsButton, 2);
    sViewsWithIds.put(R.id.moreAppButton, 3);
  }
  // views
  @NonNull
  public final Button exitButton;
  @NonNull
  public final Button rateUsButton;
  @NonNull
  public final Button moreAppButton;

  public DialogRateAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Size 4 leaves room for slots 1 to 3; adding another id needs a larger size.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.exitButton = (Button) bindings[1];
    this.rateUsButton = (Button) bindings[2];
    this.moreAppButton = (Button) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
}
