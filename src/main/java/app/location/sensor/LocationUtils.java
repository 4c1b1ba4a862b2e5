package app.location.sensor;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for the collectors. Each one returns a neutral value (0, null, an empty list) instead of
 * throwing when the system service fails or a permission is missing.
 */
final class LocationUtils {

    private LocationUtils() {
    }

    static boolean isCdmaType(int phoneType) {
        return phoneType == TelephonyManager.PHONE_TYPE_CDMA;
    }

    static boolean isGsmType(int phoneType) {
        return phoneType == TelephonyManager.PHONE_TYPE_GSM;
    }

    /**
     * Change from the old to the new strength in dB: CDMA dBm, or the GSM 0..31 scale at 2 dB a
     * step. 0 for any other phone type.
     */
    static int getSignalDifference(int phoneType, SignalStrength oldStrength, SignalStrength newStrength) {
        if (isCdmaType(phoneType)) {
            return newStrength.getCdmaDbm() - oldStrength.getCdmaDbm();
        }
        if (isGsmType(phoneType)) {
            return (newStrength.getGsmSignalStrength() - oldStrength.getGsmSignalStrength()) * 2;
        }
        return 0;
    }

    /**
     * Number of known identity fields: LAC and CID on GSM; system, network and base station id on
     * CDMA. 0 means the location names no cell.
     */
    static int getLocationScore(CellLocation cellLocation) {
        if (cellLocation instanceof GsmCellLocation) {
            GsmCellLocation gsm = (GsmCellLocation) cellLocation;
            return known(gsm.getLac()) + known(gsm.getCid());
        }
        if (cellLocation instanceof CdmaCellLocation) {
            CdmaCellLocation cdma = (CdmaCellLocation) cellLocation;
            return known(cdma.getSystemId()) + known(cdma.getNetworkId()) + known(cdma.getBaseStationId());
        }
        return 0;
    }

    private static int known(int value) {
        return value >= 0 && value != Integer.MAX_VALUE ? 1 : 0;
    }

    static CellLocation getCellLocation(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony != null ? telephony.getCellLocation() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The unregistered GSM cells of getAllCellInfo, as NeighboringCellInfo (LAC and CID in hex).
     */
    static List<NeighboringCellInfo> getNeighboringCells(Context context) {
        List<NeighboringCellInfo> neighbors = new ArrayList<>();
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            for (CellInfo info : telephony.getAllCellInfo()) {
                if (!info.isRegistered() && info instanceof CellInfoGsm) {
                    CellInfoGsm gsm = (CellInfoGsm) info;
                    CellIdentityGsm id = gsm.getCellIdentity();
                    String location = String.format(Locale.US, "%04x%04x", id.getLac(), id.getCid());
                    neighbors.add(new NeighboringCellInfo(gsm.getCellSignalStrength().getAsuLevel(), location, TelephonyManager.NETWORK_TYPE_GPRS));
                }
            }
        } catch (Throwable e) {
        }
        return neighbors;
    }

    static List<ScanResult> getScanResults(WifiManager wifiManager) {
        try {
            return wifiManager != null ? wifiManager.getScanResults() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Removes, in place, entries without a usable BSSID and networks whose SSID ends in "_nomap"
     * (their owners opted out of location use).
     */
    static void filterScanResults(List<ScanResult> scans) {
        Iterator<ScanResult> it = scans.iterator();
        while (it.hasNext()) {
            ScanResult scan = it.next();
            if (scan == null || scan.BSSID == null || scan.BSSID.isEmpty() || "00:00:00:00:00:00".equals(scan.BSSID)
                    || (scan.SSID != null && scan.SSID.endsWith("_nomap"))) {
                it.remove();
            }
        }
    }

    static int getWifiState(WifiManager wifiManager) {
        try {
            return wifiManager != null ? wifiManager.getWifiState() : WifiManager.WIFI_STATE_UNKNOWN;
        } catch (Throwable e) {
            return WifiManager.WIFI_STATE_UNKNOWN;
        }
    }
}
