/*
 * Checks the compiled resources against R. Every id field must map to its own qualified name, the
 * listed layouts must inflate with their views, and the application theme must resolve an action
 * sheet style whose five button backgrounds all load. Every test reads resources through the
 * Robolectric application context held in one field.
 */
package com.alsanix.agemagi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are attribute arrays and indexes into them, not resource ids, so
            // they have no resource name to check.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                if (type == R.style.class) {
                    // Style names keep dots that R fields spell as underscores, so a field
                    // Theme_App is expected as style/Theme.App.
                    name = name.replace('_', '.');
                }
                // The fields are static, so getInt reads them with a null receiver.
                assertEquals("com.alsanix.agemagi:" + name, context.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsInflateWithTheirViews() {
        // Map.of rejects duplicate keys, and the empty array for the toast layout checks only that
        // it inflates.
        Map<Integer, int[]> layouts = Map.of(
                R.layout.cell_share_sns, new int[] {R.id.share_intent_item_icon, R.id.share_intent_item_label},
                R.layout.detect_activity, new int[] {R.id.detect_btn_back, R.id.detect_btn_reset,
                        R.id.detect_btn_share, R.id.detect_iv_image, R.id.detect_rotateloading,
                        R.id.detect_poster_age_gender_tv, R.id.detect_poster_qrcode_layout, R.id.detect_nodata_iv},
                R.layout.dialog_share_sns, new int[] {R.id.dialog_share_sns_layout, R.id.share_sns_close_iv,
                        R.id.share_sns_gridview},
                R.layout.main_activity, new int[] {R.id.main_btn_photo, R.id.main_btn_camera},
                R.layout.start_activity, new int[] {R.id.start_activity_icon_iv},
                R.layout.view_toast_custom, new int[0]);
        layouts.forEach((layout, ids) -> {
            View root = LayoutInflater.from(context).inflate(layout, null);
            for (int id : ids) {
                // The view's resource name is the failure message, so a missing view is named in
                // the report.
                assertNotNull(context.getResources().getResourceName(id), root.findViewById(id));
            }
        });
    }

    @Test
    public void appThemeLeadsToActionSheetBackgrounds() {
        Resources.Theme appTheme = context.getResources().newTheme();
        appTheme.applyStyle(context.getApplicationInfo().theme, true);
        TypedArray sheets = appTheme.obtainStyledAttributes(R.styleable.ActionSheets);
        int style = sheets.getResourceId(R.styleable.ActionSheets_actionSheetStyle, 0);
        assertNotEquals(0, style);
        // The resolved style id drives a second lookup that reads ActionSheet attributes straight
        // from that style rather than through the theme.
        TypedArray sheet = context.obtainStyledAttributes(style, R.styleable.ActionSheet);
        for (int index : new int[] {R.styleable.ActionSheet_cancelButtonBackground,
                R.styleable.ActionSheet_otherButtonTopBackground, R.styleable.ActionSheet_otherButtonMiddleBackground,
                R.styleable.ActionSheet_otherButtonBottomBackground, R.styleable.ActionSheet_otherButtonSingleBackground}) {
            // getDrawable returns null when the style leaves the attribute unset.
            assertNotNull(sheet.getDrawable(index));
        }
    }
}
