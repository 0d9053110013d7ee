// Stand-in for the app runtime SDK's base application.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	protected ITiAppInfo appInfo;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// This stub's onCreate only logs three appInfo fields, so appInfo must be set before it
		// runs or it throws NullPointerException; the SDK's onCreate does much more setup.
		Log.i("TiApplication", appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo() {}

	public void postOnCreate() {}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
