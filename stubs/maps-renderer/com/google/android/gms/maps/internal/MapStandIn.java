// Stands in for the map that Google Play services draws (the GoogleMap delegate behind the served GoogleMap,
// its Projection, UiSettings and Markers). It draws nothing: the camera (target, zoom), the view's size, the
// visible region (Web Mercator, 256 px tiles), the markers and the listeners are plain values. Moving the camera
// reports the move and then "camera idle" on the main thread, as a device does. A test can read the camera and
// the markers and tap a marker or the map through last().
package com.google.android.gms.maps.internal;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class MapStandIn {

    /** A camera update made by CameraUpdateFactory. */
    interface Move {
        CameraPosition apply(MapStandIn map, CameraPosition current);
    }

    /** One marker added to the map. */
    public static final class MarkerStandIn {
        final com.google.android.gms.internal.maps.zzt delegate;
        public LatLng position;
        public String title;
        public boolean visible;
        public Object icon;
        Object tag;

        MarkerStandIn(MapStandIn map, MarkerOptions options) {
            position = options.getPosition();
            title = options.getTitle();
            visible = options.isVisible();
            icon = options.getIcon();
            delegate = CreatorImpl.proxy(com.google.android.gms.internal.maps.zzt.class, (self, m, args) -> {
                switch (m.getName()) {
                    case "remove":
                        synchronized (map) {
                            map.markers.remove(this);
                        }
                        return null;
                    case "getId":
                        return "m" + System.identityHashCode(this);
                    case "setPosition":
                        position = (LatLng) args[0];
                        return null;
                    case "getPosition":
                        return position;
                    case "setTitle":
                        title = (String) args[0];
                        return null;
                    case "getTitle":
                        return title;
                    case "setVisible":
                        visible = (Boolean) args[0];
                        return null;
                    case "isVisible":
                        return visible;
                    case "zzj": // equals(other marker) / hashCode()
                        return args.length == 1 ? (Object) (args[0] == self) : (Object) System.identityHashCode(this);
                    case "zzg": // setIcon
                        icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                        return null;
                    case "zze": // setTag
                        tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                        return null;
                    case "zzk": // getTag
                        return ObjectWrapper.wrap(tag);
                    // The alpha from MarkerOptions is never read and a set alpha is not stored, so
                    // this is always 1, where Google Maps returns the alpha last given.
                    case "getAlpha":
                        return 1f;
                    default:
                        return CreatorImpl.fallback(m);
                }
            });
        }
    }

    private static volatile MapStandIn last;

    /** The map made last. */
    public static MapStandIn last() {
        return last;
    }

    final IGoogleMapDelegate delegate;
    View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private final List<MarkerStandIn> markers = new ArrayList<MarkerStandIn>();
    private boolean myLocationEnabled;
    private zzn idleListener;
    private zzt moveStartedListener;
    private zzr moveListener;
    private zzaj clickListener;
    private zzar markerClickListener;
    private zzal loadedCallback;

    MapStandIn() {
        last = this;
        final IUiSettingsDelegate uiSettings = CreatorImpl.proxy(IUiSettingsDelegate.class, (self, m, args) -> CreatorImpl.fallback(m));
        final IProjectionDelegate projection = CreatorImpl.proxy(IProjectionDelegate.class, (self, m, args) -> {
            switch (m.getName()) {
                case "fromScreenLocation":
                    Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return fromScreen(p.x, p.y);
                case "toScreenLocation":
                    return ObjectWrapper.wrap(toScreen((LatLng) args[0]));
                case "getVisibleRegion":
                    return visibleRegion();
                default:
                    return CreatorImpl.fallback(m);
            }
        });
        delegate = CreatorImpl.proxy(IGoogleMapDelegate.class, (self, m, args) -> {
            switch (m.getName()) {
                case "getCameraPosition":
                    return camera;
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                case "moveCamera":
                    move((Move) ObjectWrapper.unwrap((IObjectWrapper) args[0]), null);
                    return null;
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    // The camera jumps to its new position at once, whatever the duration; only
                    // the move and idle reports and onFinish wait for the main thread, and
                    // onCancel is never called, unlike Google Maps, which animates the camera over
                    // time.
                    move((Move) ObjectWrapper.unwrap((IObjectWrapper) args[0]), args[args.length - 1] instanceof zzc ? (zzc) args[args.length - 1] : null);
                    return null;
                case "addMarker":
                    MarkerStandIn marker = new MarkerStandIn(this, (MarkerOptions) args[0]);
                    synchronized (this) {
                        markers.add(marker);
                    }
                    return marker.delegate;
                case "clear":
                    synchronized (this) {
                        markers.clear();
                    }
                    return null;
                case "isMyLocationEnabled":
                    return myLocationEnabled;
                case "setMyLocationEnabled":
                    // No location permission is checked here, while Google Maps throws a
                    // SecurityException when neither location permission is granted.
                    myLocationEnabled = (Boolean) args[0];
                    return null;
                case "getMyLocation":
                    return myLocationEnabled ? myLocation() : null;
                case "getUiSettings":
                    return uiSettings;
                case "getProjection":
                    return projection;
                case "setOnCameraIdleListener":
                    idleListener = (zzn) args[0];
                    return null;
                case "setOnCameraMoveStartedListener":
                    moveStartedListener = (zzt) args[0];
                    return null;
                case "setOnCameraMoveListener":
                    moveListener = (zzr) args[0];
                    return null;
                case "setOnMapClickListener":
                    clickListener = (zzaj) args[0];
                    return null;
                case "setOnMarkerClickListener":
                    markerClickListener = (zzar) args[0];
                    return null;
                case "setOnMapLoadedCallback":
                    loadedCallback = (zzal) args[0];
                    return null;
                case "setIndoorEnabled":
                case "setMapStyle":
                    // Any style is reported as applied, where Google Maps returns false for a
                    // style it cannot parse.
                    return true;
                default:
                    return CreatorImpl.fallback(m);
            }
        });
    }

    // region what a test reads and does

    public CameraPosition camera() {
        return camera;
    }

    public synchronized List<MarkerStandIn> markers() {
        return new ArrayList<MarkerStandIn>(markers);
    }

    /** Taps a marker; false when nothing handled the tap. */
    public boolean tap(MarkerStandIn marker) throws RemoteException {
        // When no listener is set or it returns false, nothing more happens, unlike Google Maps,
        // which then centres the camera on the marker and opens its info window.
        return markerClickListener != null && markerClickListener.zza(marker.delegate);
    }

    /** Taps the map off any marker. */
    public void tap(LatLng point) throws RemoteException {
        if (clickListener != null) clickListener.onMapClick(point);
    }

    /** Drags the map to a new target and zoom, as a user's gesture. */
    public void pan(LatLng target, float zoom) {
        camera = new CameraPosition(target, zoom, 0f, 0f);
        settle(null, 1);
    }

    // endregion

    int width() {
        // An unmeasured view counts as 1080 x 1920, so newLatLngBounds works before layout here,
        // while Google Maps throws an IllegalStateException until the map has a size.
        return view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
    }

    int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
    }

    void loaded() {
        main.post(() -> {
            try {
                if (loadedCallback != null) loadedCallback.onMapLoaded();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
        settle(null, 3);
    }

    private void move(Move move, zzc callback) {
        camera = move.apply(this, camera);
        settle(callback, 3);
    }

    /** Reports the camera's move (reason 1 = gesture, 3 = the app) and then that it is idle. */
    private void settle(zzc callback, int reason) {
        main.post(() -> {
            try {
                if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
                if (moveListener != null) moveListener.onCameraMove();
                if (callback != null) callback.onFinish();
                if (idleListener != null) idleListener.onCameraIdle();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private Location myLocation() {
        Location l = new Location("stand-in");
        l.setLatitude(camera.target.latitude);
        l.setLongitude(camera.target.longitude);
        // Without this property the location is the camera's target, where Google Maps reports the
        // device's own fix, or null when it has none.
        String setting = System.getProperty("solralio.location");
        if (setting != null && setting.contains(",")) {
            l.setLatitude(Double.parseDouble(setting.split(",")[0].trim()));
            l.setLongitude(Double.parseDouble(setting.split(",")[1].trim()));
        }
        return l;
    }

    // region Web Mercator on plain numbers: world x, y in pixels at the camera's zoom

    private double world() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private static double x(double lon, double world) {
        return (lon + 180) / 360 * world;
    }

    private static double y(double lat, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    private LatLng fromScreen(double sx, double sy) {
        double w = world();
        double wx = x(camera.target.longitude, w) + sx - width() / 2.0, wy = y(camera.target.latitude, w) + sy - height() / 2.0;
        double lat = 90 - 360 * Math.atan(Math.exp((wy / w - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, wx / w * 360 - 180);
    }

    private Point toScreen(LatLng p) {
        double w = world();
        return new Point((int) Math.round(x(p.longitude, w) - x(camera.target.longitude, w) + width() / 2.0),
                (int) Math.round(y(p.latitude, w) - y(camera.target.latitude, w) + height() / 2.0));
    }

    private VisibleRegion visibleRegion() {
        LatLng nearLeft = fromScreen(0, height()), nearRight = fromScreen(width(), height());
        LatLng farLeft = fromScreen(0, 0), farRight = fromScreen(width(), 0);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    LatLng scrolled(float dx, float dy) {
        return fromScreen(width() / 2.0 + dx, height() / 2.0 + dy);
    }

    /** The camera that shows the bounds in a width x height view with padding. */
    CameraPosition fit(LatLngBounds bounds, int padding, int width, int height) {
        double dx = Math.abs(x(bounds.northeast.longitude, 256) - x(bounds.southwest.longitude, 256));
        double dy = Math.abs(y(bounds.southwest.latitude, 256) - y(bounds.northeast.latitude, 256));
        double scale = Math.min((width - 2.0 * padding) / Math.max(dx, 1e-9), (height - 2.0 * padding) / Math.max(dy, 1e-9));
        float zoom = (float) Math.max(2, Math.min(21, Math.log(scale) / Math.log(2)));
        return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
    }

    // endregion
}
