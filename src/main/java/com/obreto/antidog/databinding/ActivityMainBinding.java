/*
 * Declares the typed binding for the activity_main layout. Public final fields hold the ad view,
 * the five frequency buttons, the firework, logo, protect and stop images, and the binding of an
 * included toolbar. A MainViewModel variable is read here, but subclasses supply its setter. Every
 * inflate and bind overload ends in a DataBindingUtil or ViewDataBinding call with
 * R.layout.activity_main, uses the default binding component when none is given, and casts the
 * result to this type.
 */
package com.obreto.antidog.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.obreto.antidog.R;
import com.obreto.antidog.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView button12khz;

  @NonNull
  public final ImageView button17khz;

  @NonNull
  public final ImageView button19khz;

  @NonNull
  public final ImageView button23khz;

  @NonNull
  public final ImageView button5khz;

  @NonNull
  public final ImageView fireworkImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView protectImageView;

  @NonNull
  public final ImageView stopButton;

  /**
   * Marked nullable, unlike the view fields; the constructor still hands it to setContainedBinding
   * whatever its value.
   */
  @Nullable
  public final ToolbarBinding toolbarLayout;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has been
   * called with a model.
   */
  @Nullable
  protected MainViewModel viewModel;

  /**
   * localFieldCount tells the base class how many observable slots to track, and
   * ActivityMainBindingImpl passes 9. Every view argument is taken from the slot array that the
   * subclass maps out of the inflated layout.
   */
  protected ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root,
      int localFieldCount, AdView adView, ImageView button12khz, ImageView button17khz,
      ImageView button19khz, ImageView button23khz, ImageView button5khz,
      ImageView fireworkImageView, ImageView logoImageView, ImageView protectImageView,
      ImageView stopButton, ToolbarBinding toolbarLayout) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.button12khz = button12khz;
    this.button17khz = button17khz;
    this.button19khz = button19khz;
    this.button23khz = button23khz;
    this.button5khz = button5khz;
    this.fireworkImageView = fireworkImageView;
    this.logoImageView = logoImageView;
    this.protectImageView = protectImageView;
    this.stopButton = stopButton;
    this.toolbarLayout = toolbarLayout;
    // registers the included toolbar as a contained binding
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * The implementation stores the model, registers it for change callbacks, marks the view model
   * bits dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the binding component is filled in here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to the hierarchy itself.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class generated for
    // R.layout.activity_main, the layout passed here.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that has already been inflated from activity_main; the layout id chooses the
    // binding class that the result is cast to.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
