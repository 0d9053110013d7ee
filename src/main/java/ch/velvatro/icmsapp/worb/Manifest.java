/*
 * Holds one permission name constant, scoped to the app's own package.
 */
package ch.velvatro.icmsapp.worb;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="ch.velvatro.icmsapp.worb.permission.MAPS_RECEIVE";
    }
}
