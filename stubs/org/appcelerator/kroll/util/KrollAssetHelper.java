// Stand-in for the app runtime SDK's asset helper; it reads no asset.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper
{
	public interface AssetCrypt {}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	public static AssetCrypt getAssetCrypt()
	{
		return assetCrypt;
	}
}
