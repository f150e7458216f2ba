/*
 * Exposes the no-connection dialog's try-again button: the static table maps its id to slot 1, and
 * the constructor fills that slot from the view tree and reads the field from it.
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
 * Exposes the views of R.layout.dialog_no_internet_connection.
 */
public class DialogNoInternetConnectionBinding extends ViewsOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tryAgainButton, 1);
  }
  // views
  @NonNull
  public final Button tryAgainButton;

  public DialogNoInternetConnectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.tryAgainButton = (Button) bindings[1];
    setRootTag(root);
    // Sets the single dirty flag and requests a rebind, which updates nothing because the layout
    // has no variables.
    invalidateAll();
  }
}
