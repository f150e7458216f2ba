/*
 * Connects the data binding library to this app's generated binding classes, working from layout
 * resource ids and the tags on inflated root views. getDataBinder reads the root view's tag to
 * choose the binding class, and activity_main has separate landscape and default variants.
 * getLayoutId does the reverse, from a tag string to a layout id. convertBrIdToString turns a
 * numeric binding id into its name through a static array whose indices must line up with the
 * constants in BR.
 */
package android.databinding;

import android.view.View;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public String convertBrIdToString(int id) {
    // Out-of-range ids give null instead of throwing; with two keys, id 2 or -1 returns null.
    if(id < 0 || id >= InnerBrLookup.keys.length) {
      return null;
    }
    return (InnerBrLookup.keys[id]);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each case needs a non-null tag that names one of this layout's variants; layout ids not
    // listed here fall through to null.
    switch(layoutId) {
      case  com.ObreTo.AntiDog.R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The string literal is the receiver of equals, so a tag that is not a String just
        // compares false and ends in the IllegalArgumentException below.
        boolean isLayoutLand = "layout-land/activity_main_0".equals(tag);
        if (isLayoutLand) {
          return new com.obreto.antidog.databinding.ActivityMainBindingLandImpl(component, view);
        }
        boolean isLayout = "layout/activity_main_0".equals(tag);
        if (isLayout) {
          return new com.obreto.antidog.databinding.ActivityMainBindingImpl(component, view);
        }
        // A tag from another layout or variant is rejected here instead of being bound with the
        // wrong class.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  com.ObreTo.AntiDog.R.layout.activity_splash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        boolean isLayout = "layout/activity_splash_0".equals(tag);
        if (isLayout) {
          return new com.obreto.antidog.databinding.ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  com.ObreTo.AntiDog.R.layout.dialog_no_internet_connection: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        boolean isLayout = "layout/dialog_no_internet_connection_0".equals(tag);
        if (isLayout) {
          return new com.obreto.antidog.databinding.DialogNoInternetConnectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_internet_connection is invalid. Received: " + tag);
      }
      case  com.ObreTo.AntiDog.R.layout.dialog_rate_app: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        boolean isLayout = "layout/dialog_rate_app_0".equals(tag);
        if (isLayout) {
          return new com.obreto.antidog.databinding.DialogRateAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case  com.ObreTo.AntiDog.R.layout.toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        boolean isLayout = "layout/toolbar_0".equals(tag);
        if (isLayout) {
          return new com.obreto.antidog.databinding.ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids outside the five cases.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view overload never builds a binding, so layouts inflated as several root views
    // get none.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The switch narrows by hash, and the equals in each case confirms the match, because
    // different strings can share a hash; a hash hit whose text differs breaks out and returns 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1012876415: {
        if(tag.equals("layout/dialog_no_internet_connection_0")) {
          return com.ObreTo.AntiDog.R.layout.dialog_no_internet_connection;
        }
        break;
      }
      // The landscape and default tags both resolve to the same activity_main layout id.
      case -621701895: {
        if(tag.equals("layout-land/activity_main_0")) {
          return com.ObreTo.AntiDog.R.layout.activity_main;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.ObreTo.AntiDog.R.layout.activity_main;
        }
        break;
      }
      case 519370695: {
        if(tag.equals("layout/toolbar_0")) {
          return com.ObreTo.AntiDog.R.layout.toolbar;
        }
        break;
      }
      case 1310821669: {
        if(tag.equals("layout/dialog_rate_app_0")) {
          return com.ObreTo.AntiDog.R.layout.dialog_rate_app;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.ObreTo.AntiDog.R.layout.activity_splash;
        }
        break;
      }
    }
    // 0 means no layout matched, the same result as a null tag.
    return 0;
  }

  private static class InnerBrLookup {
    /**
     * The index of each name must equal its BR constant, so convertBrIdToString(1) returns
     * "viewModel".
     */
    static String[] keys = {"_all"
          ,"viewModel"};
  }
}
