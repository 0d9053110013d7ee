/*
 * Empty subclass that serves as this app's Titanium root activity.
 */
package ch.velvatro.icmsapp.worb;

import org.appcelerator.titanium.TiRootActivity;

public final class WorbActivity extends TiRootActivity {

}
