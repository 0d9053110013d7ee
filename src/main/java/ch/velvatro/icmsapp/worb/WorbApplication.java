/*
 * Boots the Titanium application. It installs the app info and asset handling, runs the base
 * startup, then builds a V8 runtime with three native module bootstraps and one CommonJS provider.
 * It hands that runtime to KrollRuntime.init, calls the drawer layout module's startup hook, and
 * finally registers descriptive metadata for the three modules. The steps depend on order: modules
 * are added before the runtime is initialised, and the hook runs only afterwards. Any failure to
 * load or call a module is logged and rethrown, so startup stops instead of continuing without
 * that module.
 */
package ch.velvatro.icmsapp.worb;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class WorbApplication extends TiApplication
{

	private static final String TAG = "WorbApplication";

	@Override
	public void onCreate()
	{
		// Set up ahead of super.onCreate(), so they are already in place while the base startup
		// runs.
		appInfo = new WorbAppInfo(this);
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);

		super.onCreate();

		postAppInfo();

		V8Runtime v8Runtime = new V8Runtime();

		try {
			v8Runtime.addExternalModule("com.tripvi.drawerlayout", Class.forName("com.tripvi.drawerlayout.DrawerlayoutBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.tripvi.drawerlayout.DrawerlayoutBootstrap");
			// Checked exceptions such as ClassNotFoundException are wrapped, and unchecked ones
			// are rethrown unchanged; either way application start ends here.
			throw (t instanceof RuntimeException ? (RuntimeException) t :  new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("ti.map", Class.forName("ti.map.MapBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.map.MapBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t :  new RuntimeException(t));
		}
		try {
			v8Runtime.addExternalModule("ti.playservices", Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw (t instanceof RuntimeException ? (RuntimeException) t :  new RuntimeException(t));
		}

		// Add built-in external CommonJS modules
		try {
			// Static registration, unlike the instance calls above; it pairs with the playservices
			// info flagged as a JS module below.
			V8Runtime.addExternalCommonJsModule("ti.playservices", Class.forName("ti.playservices.CommonJsSourceProvider"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
			throw (t instanceof RuntimeException ? (RuntimeException) t :  new RuntimeException(t));
		}

		// Runs only after every module has been added to this runtime instance.
		KrollRuntime.init(this, v8Runtime);
		postOnCreate();

		try {
			Class<?> javaClass = Class.forName("com.tripvi.drawerlayout.DrawerlayoutModule");
			Method method = javaClass.getMethod("onAppCreate", TiApplication.class);
			// The null receiver means onAppCreate is called as a static method, with this
			// application as its argument.
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.tripvi.drawerlayout.DrawerlayoutModule.onAppCreate()");
			// Unwraps the reflection wrapper, so the hook's own exception is the one rethrown.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw (t instanceof RuntimeException ? (RuntimeException) t :  new RuntimeException(t));
		}

		// Records descriptive metadata for the modules bootstrapped above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"drawerlayout",
			"com.tripvi.drawerlayout",
			"f0a61bb9-3c4d-457f-84c7-3980a13e3dd2",
			"3.0.1",
			"Native Android DrawerLayout for Titanium",
			"devone, devtwo",
			"MIT license",
			"Copyright (c) 2013 - 2014 by Tripvi Inc., 2015 - 2016 by Jane Doe"
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map",
			"ti.map",
			"f0d8fd44-86d2-4730-b67d-bd454577aeee",
			"4.5.0",
			"External version of Map module to support new Google Map v2 sdk",
			"Appcelerator",
			"Apache Public License v2",
			"Copyright (c) 2013-present by Axway, Inc."
		));
		KrollModuleInfo playservicesModuleInfo = new KrollModuleInfo(
			"playservices",
			"ti.playservices",
			"32184149-411f-436b-92a8-c6ddb98a5fb6",
			"16.1.3",
			"Titanium Google Play Services module.",
			"",
			"Apache Public License v2",
			"Copyright (c) 2017-2019 by Axway Appcelerator"
		);
		// Flags playservices as JavaScript backed, matching its CommonJS source provider
		// registered earlier.
		playservicesModuleInfo.setIsJSModule(true);
		KrollModule.addCustomModuleInfo(playservicesModuleInfo);
	}

	/**
	 * No modules requiring application level verification
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {}

}
