/*
 * Turns Wi-Fi state and scan-result broadcasts into WifiResult reports. start registers the
 * receiver with a handler on the given looper, so onReceive runs there. Each broadcast reads the
 * current scan results, filters them, sorts the strongest first and reports them with the
 * processing time and the Wi-Fi state. stop unregisters the receiver.
 */
package app.location.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class WifiCollector extends Collector {

    private static final Comparator<ScanResult> SCAN_ORDER = new Comparator<ScanResult>() {
        @Override
        public int compare(ScanResult l, ScanResult r) {
            // Orders by level descending, so -45 dBm comes before -80 dBm.
            return r.level - l.level;
        }
    };

    private WifiManager wifiManager = null;
    private Handler handler = null;
    private long lastScanTime = 0L;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                String action = intent.getAction();

                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action) || WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    List<ScanResult> scans = LocationUtils.getScanResults(wifiManager);
                    // No scan results at all are reported as WifiResult.EMPTY, but results that
                    // the filter removes entirely are not reported.
                    if (scans == null || scans.size() <= 0) {
                        notifyResult(WifiResult.EMPTY);
                        return;
                    }

                    // Filtering and sorting work on this copy, not on the list LocationUtils
                    // returned.
                    List<ScanResult> list = new ArrayList<ScanResult>(scans);
                    LocationUtils.filterScanResults(list);
                    list.size();
                    if (list.size() <= 0) {
                        return;
                    }

                    Collections.sort(list, SCAN_ORDER);
                    // The time when the broadcast was handled, not when the scan ran.
                    lastScanTime = System.currentTimeMillis();
                    final WifiResult wifiResult = new WifiResult(list, lastScanTime, LocationUtils.getWifiState(wifiManager));
                    notifyResult(wifiResult);
                }
            } catch (Throwable e) {
            }
        }
    };

    public WifiCollector(Context context, ResultListener listener) {
        super(context, listener);
        try {
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        } catch (Throwable e) {
        }
    }

    @Override
    public void start(Looper looper) {
        this.handler = new Handler(looper);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        try {
            // Senders need no broadcast permission, and the handler makes onReceive run on the
            // looper's thread.
            context.registerReceiver(receiver, intentFilter, null, this.handler);
        } catch (Exception e) {
        }
    }

    @Override
    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        try {
            // Unregistering a receiver that was never registered throws, and the catch absorbs it,
            // so stop may run before start.
            context.unregisterReceiver(receiver);
        } catch (Throwable e) {
        }
        this.lastScanTime = 0L;
    }
}
