/*
 * Runs under Robolectric to check the merged manifest: the C2D_MESSAGE permission is
 * signature-protected and named after the app's package, and the application label resolves to the
 * app_name string.
 */
package com.mellevia.heavy.traffic.rider;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
	@Test
	public void declaresSignatureC2dMessagePermissionAndLabel() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager packageManager = context.getPackageManager();
		PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);

		// getProtection strips any protection flags, so only the base level is compared here.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
		assertEquals(context.getPackageName() + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
		assertEquals(context.getString(R.string.app_name),
				context.getApplicationInfo().loadLabel(packageManager).toString());
	}
}
