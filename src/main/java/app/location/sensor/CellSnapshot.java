/*
 * Holds one cell reading: operator codes, area and cell ids, signal level and optional CDMA
 * base-station coordinates. It is built either from a legacy CellLocation or from a CellInfo
 * entry. Both factories create the snapshot first and fill its fields inside a catch-all, so a
 * failure part-way returns a partly filled snapshot rather than null. The collectors compare
 * snapshots by key and may attach neighboring cells before reporting.
 */
package app.location.sensor;

import android.content.Context;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.Collections;
import java.util.List;

public final class CellSnapshot extends LocationResult {
    public int phoneType = 0;
    public int mcc = 0;
    public int mnc = 0;
    public int lac = 0;
    public int cid = 0;
    public int rssi = 0;
    /**
     * Left at Integer.MAX_VALUE unless a CDMA source sets them; GSM, WCDMA and LTE readings never
     * do.
     */
    private int latitude = Integer.MAX_VALUE;
    private int longitude = Integer.MAX_VALUE;
    public List<NeighboringCellInfo> neighbors = Collections.emptyList();

    /**
     * Creation time in milliseconds, used only by toString.
     */
    private final long time = System.currentTimeMillis();

    private CellSnapshot() {
    }

    /**
     * Returns null only when the TelephonyManager or the location is missing. signalStrength may
     * be null, in which case rssi is stored as -1.
     */
    public static CellSnapshot fromLocation(Context context, CellLocation cellLocation, SignalStrength signalStrength) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null || cellLocation == null) {
            return null;
        }

        CellSnapshot cell = new CellSnapshot();
        try {
            int[] mccAndMnc = new int[2];
            String networkOperator = telephonyManager.getNetworkOperator();
            // The operator string is read as three MCC digits followed by two MNC digits, e.g.
            // 12345 gives mcc 123 and mnc 45; later digits are ignored. A shorter or non-numeric
            // string falls back to 460 and 0.
            if (networkOperator != null && networkOperator.length() >= 5) {
                try {
                    mccAndMnc[0] = Integer.parseInt(networkOperator.substring(0, 3));
                    mccAndMnc[1] = Integer.parseInt(networkOperator.substring(3, 5));
                } catch (Throwable e) {
                    mccAndMnc[0] = 460;
                    mccAndMnc[1] = 0;
                }
            } else {
                mccAndMnc[0] = 460;
                mccAndMnc[1] = 0;
            }

            // A non-positive MCC leaves both codes at 0.
            if (mccAndMnc[0] > 0 && mccAndMnc[1] >= 0) {
                cell.mcc = mccAndMnc[0];
                cell.mnc = mccAndMnc[1];
            }

            if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                cell.phoneType = TelephonyManager.PHONE_TYPE_CDMA;
                // For CDMA, system id, network id and base-station id go into mnc, lac and cid,
                // overwriting the operator mnc; mcc keeps the operator value.
                cell.mnc = cdmaCellLocation.getSystemId();
                cell.lac = cdmaCellLocation.getNetworkId();
                cell.cid = cdmaCellLocation.getBaseStationId();
                cell.latitude = cdmaCellLocation.getBaseStationLatitude();
                cell.longitude = cdmaCellLocation.getBaseStationLongitude();
                if (signalStrength == null) {
                    cell.rssi = -1;
                } else {
                    cell.rssi = signalStrength.getCdmaDbm();
                }
            } else {
                // Any location that is not CDMA is cast as GSM. Another subtype would throw here,
                // and the catch would return a snapshot with only the operator codes set.
                GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                cell.phoneType = TelephonyManager.PHONE_TYPE_GSM;
                cell.lac = gsmCellLocation.getLac();
                cell.cid = gsmCellLocation.getCid();
                if (signalStrength == null || signalStrength.getGsmSignalStrength() == 99) {
                    cell.rssi = -1;
                } else {
                    // Converts the GSM 0..31 signal scale to dBm: 0 gives -113, 31 gives -51. The
                    // unknown value 99 is stored as -1, like a missing strength.
                    cell.rssi = signalStrength.getGsmSignalStrength() * 2 - 113;
                }
            }
        } catch (Throwable e) {
        }
        return cell;
    }

    /**
     * Returns null only for null input. WCDMA and LTE entries are stored with PHONE_TYPE_GSM, and
     * an entry of any other class returns a snapshot with every field at its default.
     */
    public static CellSnapshot fromCellInfo(CellInfo cellInfo) {
        if (cellInfo == null) {
            return null;
        }

        CellSnapshot cell = new CellSnapshot();
        try {
            // Level used when the reported dBm is not strictly between -110 and -40; e.g. -95 is
            // kept, while -115 or -40 store -88.
            int rssi = -88;
            if (cellInfo instanceof CellInfoCdma) {
                CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfo;
                CellIdentityCdma cellIdentityCdma = cellInfoCdma.getCellIdentity();
                cell.phoneType = TelephonyManager.PHONE_TYPE_CDMA;
                // mcc is not read for CDMA and stays 0; system, network and base-station ids fill
                // mnc, lac and cid.
                cell.mnc = cellIdentityCdma.getSystemId();
                cell.lac = cellIdentityCdma.getNetworkId();
                cell.cid = cellIdentityCdma.getBasestationId();
                cell.latitude = cellIdentityCdma.getLatitude();
                cell.longitude = cellIdentityCdma.getLongitude();

                int dbm = cellInfoCdma.getCellSignalStrength().getDbm();
                if (dbm > -110 && dbm < -40) {
                    rssi = dbm;
                }
                cell.rssi = rssi;
            } else if (cellInfo instanceof CellInfoGsm) {
                CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
                cell.phoneType = TelephonyManager.PHONE_TYPE_GSM;
                CellIdentityGsm cellIdentityGsm = cellInfoGsm.getCellIdentity();
                cell.lac = cellIdentityGsm.getLac();
                cell.cid = cellIdentityGsm.getCid();
                cell.mcc = cellIdentityGsm.getMcc();
                cell.mnc = cellIdentityGsm.getMnc();

                int dbm = cellInfoGsm.getCellSignalStrength().getDbm();
                if (dbm > -110 && dbm < -40) {
                    rssi = dbm;
                }
                cell.rssi = rssi;
            } else if (cellInfo instanceof CellInfoWcdma) {
                CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
                cell.phoneType = TelephonyManager.PHONE_TYPE_GSM;
                CellIdentityWcdma cellIdentityWcdma = cellInfoWcdma.getCellIdentity();
                cell.lac = cellIdentityWcdma.getLac();
                cell.cid = cellIdentityWcdma.getCid();
                cell.mcc = cellIdentityWcdma.getMcc();
                cell.mnc = cellIdentityWcdma.getMnc();

                int dbm = cellInfoWcdma.getCellSignalStrength().getDbm();
                if (dbm > -110 && dbm < -40) {
                    rssi = dbm;
                }
                cell.rssi = rssi;
            } else if (cellInfo instanceof CellInfoLte) {
                CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
                cell.phoneType = TelephonyManager.PHONE_TYPE_GSM;
                CellIdentityLte cellIdentityLte = cellInfoLte.getCellIdentity();
                // The LTE tracking area code and cell identity go into lac and cid.
                cell.lac = cellIdentityLte.getTac();
                cell.cid = cellIdentityLte.getCi();
                cell.mcc = cellIdentityLte.getMcc();
                cell.mnc = cellIdentityLte.getMnc();

                int dbm = cellInfoLte.getCellSignalStrength().getDbm();
                if (dbm > -110 && dbm < -40) {
                    rssi = dbm;
                }
                cell.rssi = rssi;
            }

        } catch (Throwable e) {
        }
        return cell;
    }


    /**
     * Stores the list read-only; null stores an empty list.
     */
    public synchronized void setNeighbors(List<NeighboringCellInfo> neighboringCellInfos) {
        if (neighboringCellInfos != null) {
            // unmodifiableList wraps rather than copies, so later changes to the passed list still
            // show through.
            neighbors = Collections.unmodifiableList(neighboringCellInfos);
        } else {
            neighbors = Collections.emptyList();
        }
    }

    /**
     * Fields are joined with "_", so mnc 1 + lac 23 and mnc 12 + lac 3 give different keys.
     */
    public String key() {
        // phoneType and rssi are not part of the key, so the same codes read with a different
        // signal or source give the same key; CellInfoCollector relies on this to detect a changed
        // cell.
        return this.mcc + "_" + this.mnc + "_" + this.lac + "_" + this.cid;
    }

    @Override
    public String toString() {
        return "CellSnapshot [PhoneType=" + this.phoneType + ", MCC=" + this.mcc + ", MNC=" + this.mnc + ", LAC=" + this.lac + ", CID=" + this.cid + ", RSSI=" + this.rssi + ", LAT=" + this.latitude + ", LNG=" + this.longitude + ", mTime=" + this.time + "]";
    }

    @Override
    public String getType() {
        return "cell";
    }
}
