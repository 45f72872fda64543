/*
 * Runs the app in Robolectric's simulated Android runtime and checks its generated resource table
 * and manifest. One test uses reflection on every nested class of R; the other checks the label
 * and theme and inflates a layout.
 */
package com.syvaren.tobotdefense;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields()) {
                // Each field holds a resource ID, so R.string.x must resolve to
                // "<package>:string/x". A mismatched ID fails here.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
                // Drawables are also decoded, so an unreadable image fails too.
                if (type == R.drawable.class) assertNotNull(res.getDrawable(f.getInt(null), null));
            }
        assertTrue(res.getString(R.string.unityads_skip_video_prefix).endsWith(" "));
    }

    @Test
    public void startsAndInflatesLayouts() {
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
        // A null parent skips root layout params, but inflation still proves the XML parses and
        // the views build.
        View play = LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null);
        assertNotNull(play.findViewById(R.id.unityAdsAudioToggleView));
    }
}
