/*
 * Tracks the serving cell through legacy cell-location and signal-strength callbacks and reports
 * it as a CellSnapshot. The PhoneStateListener callbacks and a 30-second poll on PhoneHandler both
 * pass through shouldUpdate or the signal threshold. They store the accepted value in the volatile
 * fields and post message 2. The handler then builds the snapshot from those fields, adds
 * neighboring cells and calls notifyResult. Nothing is reported before start, because sendMessage
 * does nothing while handler is null. stop clears the cached values, so the first callback after
 * the next start counts as new.
 */
package app.location.sensor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public final class CellCollector extends Collector {

    private TelephonyManager telephony = null;

    /**
     * Read in start; until then it is 0, the same value as PHONE_TYPE_NONE.
     */
    int phoneType = 0;
    volatile CellLocation cellLocation = null;
    volatile SignalStrength signalStrength = null;
    Handler handler = null;
    /**
     * Shared by both listener callbacks, so a location change and a signal change within 2000 ms
     * produce one message 2, not two.
     */
    private long lastNotifyTime = 0L;

    PhoneStateListener phoneListener = new PhoneStateListener() {

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            if (signalStrength == null) {
                return;
            }
            try {

                final CellCollector collector = CellCollector.this;
                SignalStrength oldStrength = collector.signalStrength;
                int type = collector.phoneType;

                // The first strength after start or stop is accepted. After that, CDMA needs a
                // change of more than 3 from LocationUtils.getSignalDifference, and GSM more than
                // 6; e.g. a GSM change of 5 is ignored and 7 is stored. For any other phone type a
                // stored strength is never replaced.
                boolean update = oldStrength == null;
                if (!update && oldStrength != null && signalStrength != null) {
                    int diff = Math.abs(LocationUtils.getSignalDifference(type, oldStrength, signalStrength));
                    if (LocationUtils.isCdmaType(type)) {
                        update = diff > 3;
                    } else {
                        update = LocationUtils.isGsmType(type) && diff > 6;
                    }
                }
                if (!update) {
                    return;
                }

                collector.signalStrength = signalStrength;
                if (collector.running) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // At most one message 2 per 2000 ms; a change inside that window is cached but
                    // only reported by a later accepted change.
                    if (currentTimeMillis - collector.lastNotifyTime > 2000) {
                        collector.lastNotifyTime = currentTimeMillis;
                        collector.sendMessage(2);
                    }
                }

            } catch (Throwable e) {
            }
        }

        @Override
        public void onCellLocationChanged(CellLocation cellLocation) {
            super.onCellLocationChanged(cellLocation);
            if (cellLocation == null) {
                return;
            }
            try {
                CellCollector collector = CellCollector.this;
                if (!collector.shouldUpdate(cellLocation)) {
                    return;
                }
                collector.cellLocation = cellLocation;

                if (collector.running) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - collector.lastNotifyTime > 2000) {
                        collector.lastNotifyTime = currentTimeMillis;
                        collector.sendMessage(2);
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    public CellCollector(Context context, ResultListener listener) {
        super(context, listener);
        try {
            this.telephony = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Throwable e) {
        }
    }

    @Override
    public void start(Looper looper) {
        lastNotifyTime = 0L;
        handler = new PhoneHandler(looper);
        // Starts the poll chain: PhoneHandler reposts message 1 every 30 s, so the cell is
        // rechecked even when no callback arrives.
        sendMessage(1);
        listen(PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_CELL_LOCATION
                | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try {
            this.phoneType = this.telephony != null ? this.telephony.getPhoneType() : TelephonyManager.PHONE_TYPE_NONE;
        } catch (Throwable e) {
        }
    }

    @Override
    public void stop() {
        listen(0);
        if (handler != null) {
            // Removing all messages also cancels the pending 30 s poll, and a null handler turns
            // sendMessage into a no-op for callbacks that still arrive.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        cellLocation = null;
        signalStrength = null;
    }

    private void listen(int events) {
        try {
            if (telephony != null) {
                telephony.listen(phoneListener, events);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Returns true only for a cell that differs from the cached one and passes the range checks
     * below. Same cell means the same class and the same GSM CID or CDMA base-station id, so a GSM
     * cell with a new LAC but the same CID counts as unchanged.
     */
    boolean shouldUpdate(CellLocation cellLocation) {
        if (cellLocation == null) {
            return false;
        }
        try {
            if (cellLocation instanceof GsmCellLocation) {
                GsmCellLocation gsmCell = (GsmCellLocation) cellLocation;
                // A GSM location with neither a positive CID nor a positive LAC, such as cid -1
                // and lac -1, is dropped.
                if (gsmCell.getCid() <= 0 && gsmCell.getLac() <= 0) {
                    return false;
                }
            }
        } catch (Throwable e) {
        }

        // A location that LocationUtils scores at 0 or below is dropped before it is compared with
        // the cached cell.
        int score = LocationUtils.getLocationScore(cellLocation);
        if (score <= 0) {
            return false;
        }

        CellLocation oldLocation = this.cellLocation;
        boolean same = false;
        if (oldLocation != null && cellLocation != null && oldLocation.getClass() == cellLocation.getClass()) {
            if (oldLocation instanceof GsmCellLocation) {
                GsmCellLocation oldGsm = (GsmCellLocation) oldLocation;
                GsmCellLocation newGsm = (GsmCellLocation) cellLocation;
                same = oldGsm.getCid() == newGsm.getCid();
            } else if (oldLocation instanceof CdmaCellLocation) {
                CdmaCellLocation oldCdma = (CdmaCellLocation) oldLocation;
                CdmaCellLocation newCdma = (CdmaCellLocation) cellLocation;
                same = oldCdma.getBaseStationId() == newCdma.getBaseStationId();
            }
        }
        if (same) {
            return false;
        }

        boolean update = false;
        // No signal strength is needed because only the codes are checked. fromLocation returns
        // null here only when no TelephonyManager is available, and then the cell is accepted
        // without range checks.
        CellSnapshot snapshot = CellSnapshot.fromLocation(context, cellLocation, null);
        if (snapshot == null) {
            update = true;
        } else {
            int type = snapshot.phoneType;
            int mcc = snapshot.mcc;
            int mnc = snapshot.mnc;
            int lac = snapshot.lac;
            int cid = snapshot.cid;
            if (LocationUtils.isGsmType(type)) {
                // On GSM, LAC must be within 0..65535 and CID must be positive and below
                // 268435455, so 3G and 4G cell ids fit. An all-zero mnc/lac/cid triple is always
                // rejected.
                update = mcc >= 0 && mnc >= 0 && lac >= 0 && lac <= 65535 && cid > 0 && cid < 268435455;
                if (mnc == 0 && lac == 0 && cid == 0) {
                    update = false;
                }
            } else {
                // For other phone types, lac must lie strictly between 0 and 65535, and cid must
                // be positive and none of the listed values. Unlike the GSM rule, lac 0 fails
                // here, and so does lac 65535 or cid 65535.
                update = mcc >= 0 && mnc >= 0 && lac > 0 && lac < 65535 && cid != 268435455
                        && cid != Integer.MAX_VALUE
                        && cid != 50594049
                        && cid != 65535
                        && cid > 0;

            }
        }

        return update;
    }

    private void sendMessage(int what) {
        if (handler != null) {
            handler.obtainMessage(what).sendToTarget();
        }
    }

    final class PhoneHandler extends Handler {

        private byte[] lock = new byte[0];
        private CellCollector owner;

        PhoneHandler(Looper looper) {
            super(looper);
            owner = CellCollector.this;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the collector stops running, messages are dropped and message 1 is not
            // reposted, which ends the poll chain.
            if (!owner.running) {
                return;
            }
            try {
                Context context = owner.context;
                if (msg.what == 1) {
                    // Reposted before reading, so a read that throws and is caught below does not
                    // end polling.
                    if (owner.handler != null) {
                        sendEmptyMessageDelayed(1, 30000L);
                    }
                    CellLocation cellLocation = LocationUtils.getCellLocation(context);
                    // The polled location goes through the listener callback, so it gets the same
                    // filtering and 2000 ms throttle as a system callback.
                    owner.phoneListener.onCellLocationChanged(cellLocation);

                } else if (msg.what == 2) {
                    CellLocation cellLocation = owner.cellLocation;
                    SignalStrength signalStrength = owner.signalStrength;
                    if (cellLocation == null) {
                        return;
                    }
                    // Built from the location and strength cached when the message runs, not when
                    // it was posted.
                    CellSnapshot snapshot = CellSnapshot.fromLocation(context, cellLocation, signalStrength);
                    synchronized (lock) {
                        if (snapshot != null) {
                            snapshot.setNeighbors(LocationUtils.getNeighboringCells(context));
                            owner.notifyResult(snapshot);
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    }
}
