// Stands in for the map renderer of Google Play services (its maps module's CreatorImpl, which the served
// play-services-maps classes load from the Play services package at run time). The served SupportMapFragment,
// MapView, GoogleMap, CameraUpdateFactory and BitmapDescriptorFactory stay as they are; this hands them delegates
// that draw nothing and keep the map as plain numbers (MapStandIn). install() puts it where the served classes keep
// the creator they loaded, since no Play services package is on the machine.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class CreatorImpl {

    private CreatorImpl() {
    }

    /** Makes the served map classes use this renderer. */
    public static void install() {
        try {
            creatorField().set(null, proxy(zze.class, (self, m, args) -> {
                switch (m.getName()) {
                    case "zzc": // a SupportMapFragment / MapFragment delegate
                        return fragmentDelegate((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    case "zza":
                        if (args.length == 2 && args[1] instanceof GoogleMapOptions) { // a MapView delegate
                            return fragmentDelegate((Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                        }
                        return null; // init(resources, version)
                    case "zze":
                        return cameraUpdates();
                    case "zzf":
                        return bitmaps();
                    default:
                        return fallback(m);
                }
            }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the renderer away again, as on a machine without Play services. */
    public static void uninstall() {
        try {
            creatorField().set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the served classes keep the creator they loaded. */
    private static Field creatorField() throws NoSuchFieldException {
        Field creator = zzbz.class.getDeclaredField("zzcl");
        creator.setAccessible(true);
        return creator;
    }

    static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(CreatorImpl.class.getClassLoader(), new Class<?>[]{type}, (self, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals":
                        return self == args[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    default:
                        return type.getSimpleName() + " stand-in";
                }
            }
            return handler.invoke(self, m, args == null ? new Object[0] : args);
        }));
    }

    static Object fallback(Method m) {
        Class<?> r = m.getReturnType();
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == float.class) return 0f;
        return null;
    }

    /** The delegate of one SupportMapFragment or MapView: each view it makes draws nothing and has a new MapStandIn. */
    private static Object fragmentDelegate(Context context) {
        final MapStandIn[] map = {new MapStandIn()};
        final Handler main = new Handler(Looper.getMainLooper());
        return proxy(IMapFragmentDelegate.class, (self, m, args) -> {
            switch (m.getName()) {
                case "getMap":
                    return map[0].delegate;
                case "onCreateView": // as on a device, a recreated view holds a new map
                    if (map[0].view != null) map[0] = new MapStandIn();
                    map[0].view = new FrameLayout(context);
                    return ObjectWrapper.wrap(map[0].view);
                case "getView":
                    if (map[0].view == null) map[0].view = new FrameLayout(context);
                    return ObjectWrapper.wrap(map[0].view);
                case "isReady":
                    return true;
                case "getMapAsync":
                    // as on a device: the map is handed over later on the main thread, then it loads and settles
                    main.post(() -> {
                        try {
                            ((zzap) args[0]).zza(map[0].delegate);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                        map[0].loaded();
                    });
                    return null;
                default:
                    return fallback(m);
            }
        });
    }

    /** CameraUpdateFactory's delegate: each update is a MapStandIn.Move that the map applies. */
    private static ICameraUpdateFactoryDelegate cameraUpdates() {
        return proxy(ICameraUpdateFactoryDelegate.class, (self, m, args) -> {
            MapStandIn.Move move;
            switch (m.getName()) {
                case "zoomIn":
                    move = (map, c) -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
                    break;
                case "zoomOut":
                    move = (map, c) -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
                    break;
                case "zoomTo":
                    move = (map, c) -> new CameraPosition(c.target, (Float) args[0], c.tilt, c.bearing);
                    break;
                case "zoomBy":
                case "zoomByWithFocus":
                    move = (map, c) -> new CameraPosition(c.target, c.zoom + (Float) args[0], c.tilt, c.bearing);
                    break;
                case "scrollBy":
                    move = (map, c) -> new CameraPosition(map.scrolled((Float) args[0], (Float) args[1]), c.zoom, c.tilt, c.bearing);
                    break;
                case "newCameraPosition":
                    move = (map, c) -> (CameraPosition) args[0];
                    break;
                case "newLatLng":
                    move = (map, c) -> new CameraPosition((LatLng) args[0], c.zoom, c.tilt, c.bearing);
                    break;
                case "newLatLngZoom":
                    move = (map, c) -> new CameraPosition((LatLng) args[0], (Float) args[1], c.tilt, c.bearing);
                    break;
                case "newLatLngBounds":
                    move = (map, c) -> map.fit((LatLngBounds) args[0], (Integer) args[1], map.width(), map.height());
                    break;
                case "newLatLngBoundsWithSize":
                    move = (map, c) -> map.fit((LatLngBounds) args[0], (Integer) args[3], (Integer) args[1], (Integer) args[2]);
                    break;
                default:
                    return fallback(m);
            }
            return ObjectWrapper.wrap(move);
        });
    }

    /** BitmapDescriptorFactory's delegate: a descriptor is the bitmap, resource id, asset name or hue itself. */
    private static com.google.android.gms.internal.maps.zze bitmaps() {
        return proxy(com.google.android.gms.internal.maps.zze.class, (self, m, args) ->
                ObjectWrapper.wrap(args.length == 0 ? "default" : args[0] instanceof Bitmap ? args[0] : String.valueOf(args[0])));
    }
}
