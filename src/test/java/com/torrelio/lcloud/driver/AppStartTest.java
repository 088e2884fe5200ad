package com.torrelio.lcloud.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.torrelio.lcloud.driver.application.DriverApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as the system loads it: its manifest, Application class and resources. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DriverApplication);
        assertEquals("com.torrelio.lcloud.driver", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        View about = LayoutInflater.from(app).inflate(R.layout.activity_account_safe, null);
        assertNotNull(about.findViewById(R.id.tv_changePassword));
    }
}
