/*
 * Groups page identifiers for the app's two screens, splash and main, as int constants.
 */
package com.obreto.antidog.viewModel.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    private Constants() {
    }

    /**
     * With source retention the annotation only guides lint checks, limiting annotated ints to 0
     * or 1, and leaves no runtime trace.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            PageKey.SPLASH_PAGE,
            PageKey.MAIN_PAGE
    })
    public @interface PageKey {
        int SPLASH_PAGE = 0;
        int MAIN_PAGE = 1;
    }
}
