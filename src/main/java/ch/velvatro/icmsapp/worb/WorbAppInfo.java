/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo. Every getter returns a
 * constant, and the constructor ignores its application argument. WorbApplication creates it at
 * startup, before the base application starts.
 */
package ch.velvatro.icmsapp.worb;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class WorbAppInfo implements ITiAppInfo {

	private static final String LCAT = "AppInfo";

	public WorbAppInfo(TiApplication app) {
	}

	@Override
	public String getDeployType(){
		// Reports a production deployment to the runtime.
		return "production";
	}

	@Override
	public String getId(){
		return "ch.velvatro.icmsapp.worb";
	}

	@Override
	public String getName(){
		return "Worb";
	}

	@Override
	public String getVersion(){
		return "2.0.6";
	}

	@Override
	public String getPublisher(){
		return "publisher.example";
	}

	@Override
	public String getUrl(){
		return "http://www.town.example/";
	}

	@Override
	public String getCopyright(){
		return "2017 by publisher.example";
	}

	@Override
	public String getDescription(){
		return "not specified";
	}

	@Override
	public String getIcon(){
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled(){
		// Analytics reporting is switched off for this build.
		return false;
	}

	@Override
	public String getGUID(){
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen(){
		// The app runs with the system bars visible, not fullscreen.
		return false;
	}

	@Override
	public String getBuildType() {
		return "";
	}
}
