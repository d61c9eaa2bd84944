/*
 * Prints, from resources loaded under Robolectric, the app name with the debug flag, each share
 * entry, the classes of two views in the main layout and the style the app theme names for action
 * sheets. It asserts nothing and fails only when a lookup throws.
 */
package com.alsanix.agemagi;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loads the app from its manifest on the Android host and prints what it holds, through R: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void printThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        System.out.println(res.getString(R.string.app_name) + " (BuildConfig.DEBUG " + BuildConfig.DEBUG + ")");

        String[] names = res.getStringArray(R.array.share_sns_names);
        String[] packages = res.getStringArray(R.array.share_package_names);
        TypedArray icons = res.obtainTypedArray(R.array.share_sns_icons);
        // The loop counts over names, so the package and icon arrays must hold at least as many
        // entries or indexing throws.
        for (int i = 0; i < names.length; i++) {
            System.out.println("share " + i + ": " + names[i] + " " + packages[i]
                    + ", icon loads: " + (icons.getDrawable(i) != null));
        }

        View main = LayoutInflater.from(context).inflate(R.layout.main_activity, null);
        System.out.println("main_activity: main_btn_photo " + main.findViewById(R.id.main_btn_photo).getClass().getSimpleName()
                + ", main_btn_camera " + main.findViewById(R.id.main_btn_camera).getClass().getSimpleName());

        Resources.Theme theme = res.newTheme();
        // Applying the manifest's application theme with force set to true gives a theme whose
        // attributes, such as actionSheetStyle, can be read back.
        theme.applyStyle(context.getApplicationInfo().theme, true);
        TypedArray sheets = theme.obtainStyledAttributes(R.styleable.ActionSheets);
        System.out.println("app theme's ActionSheet style: "
                + res.getResourceEntryName(sheets.getResourceId(R.styleable.ActionSheets_actionSheetStyle, 0)));
    }
}
