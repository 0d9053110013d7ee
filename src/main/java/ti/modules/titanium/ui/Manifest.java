/*
 * Repeats the app's permission name constant under the Titanium UI package.
 */
package ti.modules.titanium.ui;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="ch.velvatro.icmsapp.worb.permission.MAPS_RECEIVE";
    }
}
