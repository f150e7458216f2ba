package com.obreto.antidog.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of layout-land/activity_main, whose views take the same slots as in layout/activity_main.
 */
public class ActivityMainBindingLandImpl extends ActivityMainBindingImpl {

  public ActivityMainBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
