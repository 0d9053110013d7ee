/*
 * Robolectric tests that start the app and check what its startup leaves behind in the stub
 * runtime's registries, the asset helper and the log. They check the three native bootstraps, the
 * one CommonJS source provider and which modules are JS modules. They also check that the launcher
 * intent resolves to WorbActivity and that the maps receive permission is both declared and
 * requested. A failure thrown from a module's onAppCreate must reach the caller as the same
 * exception object.
 */
package ch.velvatro.icmsapp.worb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tripvi.drawerlayout.DrawerlayoutModule;

import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WorbApplicationTest
{
	/**
	 * Robolectric builds the manifest's application and runs its onCreate before each test body,
	 * so every test here sees startup already done.
	 */
	private final WorbApplication app = (WorbApplication) RuntimeEnvironment.getApplication();

	@Test
	public void startRegistersModulesWithRuntime()
	{
		assertEquals(app.getPackageName(), app.getAppInfo().getId());
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		// The cast is needed because externalModules is an instance field of the stub V8Runtime
		// that startup handed to KrollRuntime.init.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals("com.tripvi.drawerlayout.DrawerlayoutBootstrap",
			runtime.externalModules.get("com.tripvi.drawerlayout").getName());
		assertEquals("ti.map.MapBootstrap", runtime.externalModules.get("ti.map").getName());
		assertEquals("ti.playservices.PlayServicesBootstrap", runtime.externalModules.get("ti.playservices").getName());
		// externalCommonJsModules is static, so it is read from the class rather than from the
		// runtime instance.
		assertEquals("ti.playservices.CommonJsSourceProvider",
			V8Runtime.externalCommonJsModules.get("ti.playservices").getName());
		assertFalse(KrollModule.getCustomModuleInfo("com.tripvi.drawerlayout").isJSModule());
		assertFalse(KrollModule.getCustomModuleInfo("ti.map").isJSModule());
		// Only ti.playservices is flagged; the other two keep the stub's default of false.
		assertTrue(KrollModule.getCustomModuleInfo("ti.playservices").isJSModule());
		// The stub onAppCreate logs the class of the app it receives, so this proves it was called
		// with WorbApplication.
		assertTrue(ShadowLog.getLogsForTag("DrawerlayoutModule").get(0).msg.endsWith(WorbApplication.class.getName()));
	}

	@Test
	public void launcherOpensWorbActivity()
	{
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(WorbActivity.class.getName(), launch.getComponent().getClassName());
		assertFalse(Robolectric.buildActivity(WorbActivity.class, launch).setup().get().isFinishing());
	}

	@Test
	public void mapsPermissionIsDefinedAndRequested() throws Exception
	{
		PackageManager pm = app.getPackageManager();
		// getPermissionInfo throws NameNotFoundException when the permission is not declared,
		// hence the throws clause.
		assertEquals(app.getPackageName(), pm.getPermissionInfo(Manifest.permission.MAPS_RECEIVE, 0).packageName);
		PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.MAPS_RECEIVE));
		assertEquals(Manifest.permission.MAPS_RECEIVE, ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE);
	}

	@Test
	@Config(shadows = FailingDrawerlayoutModule.class)
	public void startRethrowsModuleFailureUnwrapped()
	{
		FailingDrawerlayoutModule.failure = new IllegalStateException();
		// assertSame proves the exception was not wrapped in another one on its way out of
		// onCreate.
		assertSame(FailingDrawerlayoutModule.failure,
			assertThrows(IllegalStateException.class, () -> new WorbApplication().onCreate()));
		assertTrue(ShadowLog.getLogsForTag("WorbApplication").get(0).msg.startsWith("Error invoking: "));
	}

	@Implements(DrawerlayoutModule.class)
	public static class FailingDrawerlayoutModule
	{
		static RuntimeException failure;

		@Implementation
		public static void onAppCreate(TiApplication app)
		{
			// While failure is null this does nothing, so the app Robolectric starts before the
			// test body sets it still starts normally.
			if (failure != null) throw failure;
		}
	}
}
