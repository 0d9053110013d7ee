// Stand-in for the app runtime SDK's asset cache; it caches nothing.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache
{
	public static void init(Context context) {}
}
