/*
 * Stand-in for HuaweiMap of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven registry
 * does not serve. A map without tiles: it keeps the camera (target, zoom) and the markers, draws each marker
 * on the SupportMapFragment's view where the camera puts it (Web Mercator), and reports to the listeners the
 * app sets: the camera-idle listener after every camera move, the marker-click listener when a marker is
 * tapped, and the info-window adapter when a marker's info window is shown (a tap the click listener does
 * not consume, or Marker.showInfoWindow()).
 */
package com.huawei.hms.maps;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class HuaweiMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final FrameLayout view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private OnCameraIdleListener idleListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;

    HuaweiMap(FrameLayout view) {
        this.view = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> render());
        view.setOnClickListener(v -> hideInfoWindow());
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** The camera reaches the update's position after durationMs; then the callback and the idle listener run. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        main.postDelayed(() -> {
            camera = update.position;
            render();
            if (callback != null) callback.onFinish();
            if (idleListener != null) idleListener.onCameraIdle();
        }, Math.max(0, durationMs));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView pin = new ImageView(view.getContext());
        Marker marker = new Marker(this, pin, options);
        pin.setOnClickListener(v -> {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
        });
        markers.add(marker);
        view.addView(pin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        render();
        return marker;
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) marker.remove();
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker, View pin) {
        if (marker.isInfoWindowShown()) hideInfoWindow();
        markers.remove(marker);
        view.removeView(pin);
    }

    /** Called by Marker.showInfoWindow(): the adapter's window, else its contents in a frame, else title and snippet. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            View contents = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(marker);
            if (contents == null && marker.getTitle() == null) return;
            if (contents == null) {
                TextView text = new TextView(view.getContext());
                text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                contents = text;
            }
            FrameLayout frame = new FrameLayout(view.getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8);
            frame.setBackground(background);
            frame.setPadding(16, 16, 16, 16);
            frame.addView(contents);
            window = frame;
        }
        infoWindow = window;
        window.setTag(marker);
        view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        render();
    }

    /** Called by Marker.isInfoWindowShown(). */
    public boolean isInfoWindowShown(Marker marker) {
        return infoWindow != null && infoWindow.getTag() == marker;
    }

    private void hideInfoWindow() {
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = null;
    }

    /** Places every marker (and the info window above its marker) where the camera shows its position. */
    public void render() {
        double scale = 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
        double cx = x(camera.target) * scale, cy = y(camera.target) * scale;
        for (Marker marker : markers) {
            View pin = marker.pin();
            float px = (float) (x(marker.getPosition()) * scale - cx + view.getWidth() / 2.0);
            float py = (float) (y(marker.getPosition()) * scale - cy + view.getHeight() / 2.0);
            pin.setTranslationX(px - pin.getWidth() / 2f);
            pin.setTranslationY(py - pin.getHeight());
            if (infoWindow != null && infoWindow.getTag() == marker) {
                infoWindow.setTranslationX(px - infoWindow.getWidth() / 2f);
                infoWindow.setTranslationY(py - pin.getHeight() - infoWindow.getHeight());
            }
        }
    }

    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
