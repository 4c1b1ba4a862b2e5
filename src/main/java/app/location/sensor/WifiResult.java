/*
 * Carries one Wi-Fi scan as a location result: the access points found, when the scan was taken
 * and the Wi-Fi state at that time.
 */
package app.location.sensor;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.Collections;
import java.util.List;

/**
 * One Wi-Fi scan, strongest access point first. EMPTY stands for a scan that found nothing.
 */
public final class WifiResult extends LocationResult {
    public static final WifiResult EMPTY = new WifiResult(Collections.<ScanResult>emptyList(), 0L, WifiManager.WIFI_STATE_UNKNOWN);

    public final List<ScanResult> scans;
    public final long scanTime;
    public final int wifiState;

    public WifiResult(List<ScanResult> scans, long scanTime, int wifiState) {
        // The list is wrapped read-only, so whoever receives this result cannot add or remove
        // scans through the scans field.
        this.scans = Collections.unmodifiableList(scans);
        this.scanTime = scanTime;
        this.wifiState = wifiState;
    }

    @Override
    public String getType() {
        return "wifi";
    }
}
