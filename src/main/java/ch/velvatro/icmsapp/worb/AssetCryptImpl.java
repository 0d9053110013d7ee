package ch.velvatro.icmsapp.worb;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Where the app's encrypted script assets would be; they are not part of this source, so it holds
 * none.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

}
