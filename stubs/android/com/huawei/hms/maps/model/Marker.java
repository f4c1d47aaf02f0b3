/* Stand-in for Marker of HMS Map Kit (com.huawei.hms:maps), a device service whose SDK the Maven registry does
 * not serve: a marker placed by HuaweiMap.addMarker, drawn as its icon (a pin in its hue without one). */
package com.huawei.hms.maps.model;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import com.huawei.hms.maps.HuaweiMap;

public final class Marker {
    private final HuaweiMap map;
    private final ImageView pin;
    private LatLng position;
    private final String title;
    private final String snippet;
    private Object tag;

    public Marker(HuaweiMap map, ImageView pin, MarkerOptions options) {
        this.map = map;
        this.pin = pin;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        BitmapDescriptor icon = options.icon != null ? options.icon : BitmapDescriptorFactory.defaultMarker();
        if (icon.bitmap != null) {
            pin.setImageBitmap(icon.bitmap);
        } else {
            // Without a bitmap this stub draws a filled circle in the hue, where Map Kit draws its
            // pin-shaped default marker.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.HSVToColor(new float[] {icon.hue, 1f, 0.9f}));
            int size = Math.round(20 * pin.getResources().getDisplayMetrics().density);
            dot.setSize(size, size);
            pin.setImageDrawable(dot);
        }
        pin.setContentDescription(title);
    }

    public ImageView pin() {
        return pin;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        map.render();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    public void remove() {
        map.removeMarker(this, pin);
    }
}
