/*
 * Reports the registered serving cell from the CellInfo API as a CellSnapshot, and only when a
 * cell key appears that was not in the previous batch. Cell-info callbacks and a 30-second
 * getAllCellInfo poll on PhoneHandler both go through onCellInfoChanged. That method filters
 * cells, updates lastKeys and lastCell, and posts message 2 at most once per 2000 ms. The handler
 * then passes lastCell to notifyResult. When no registered cell passes the filter, the legacy cell
 * location and then the last known cell stand in.
 */
package app.location.sensor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public final class CellInfoCollector extends Collector {

    /**
     * Keys of the previous batch. start empties it, so every cell in the first batch after start
     * counts as new; while it is null, no cell is ever new.
     */
    private List<String> lastKeys;

    TelephonyManager telephony = null;
    /**
     * Kept across stop, so it can stand in for a missing cell after the next start.
     */
    volatile CellSnapshot lastCell = null;
    private long lastScanTime = 0;
    Handler handler = null;

    PhoneStateListener phoneListener = new PhoneStateListener() {

        @Override
        public void onCellInfoChanged(List<CellInfo> cellInfo) {
            super.onCellInfoChanged(cellInfo);
            try {
                if (cellInfo != null && cellInfo.size() > 0) {
                    List<CellSnapshot> cells = new ArrayList<CellSnapshot>();
                    for (CellInfo cell : cellInfo) {
                        if (!cell.isRegistered()) {
                            continue;
                        }

                        CellSnapshot snapshot = CellSnapshot.fromCellInfo(cell);
                        if (snapshot == null) {
                            continue;
                        }
                        // Rejects negative or unknown (Integer.MAX_VALUE) codes and any cell whose MCC or MNC is 0x217.
                        boolean ok = snapshot.mcc >= 0 && snapshot.mnc >= 0 && snapshot.mcc != 0x217 && snapshot.mnc != 0x217
                                && snapshot.mcc != Integer.MAX_VALUE && snapshot.mnc != Integer.MAX_VALUE;
                        if (ok) {
                            cells.add(snapshot);
                        }
                    }
                    // A batch where every cell was unregistered or failed the filter falls through
                    // to the fallback below instead of returning.
                    if (cells.size() > 0) {
                        List<String> keys = new ArrayList<>();
                        CellSnapshot newCell = null;
                        for (CellSnapshot cell : cells) {
                            keys.add(cell.key());
                            // newCell ends as the last cell, in list order, whose key was absent
                            // from the previous batch. E.g. previous keys A,B and current cells
                            // A,C give C, while A,B again give none and nothing is sent.
                            if (lastKeys != null && !lastKeys.contains(cell.key())) {
                                newCell = cell;
                            }
                        }
                        // Replaced on every batch, so a cell that drops out and later returns
                        // counts as new again.
                        lastKeys = keys;
                        if (newCell != null) {
                            lastCell = newCell;
                            if (running && lastCell != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // A new cell found inside the 2000 ms window updates lastCell but
                                // posts no message.
                                if (currentTimeMillis - lastScanTime > 2000) {
                                    lastScanTime = currentTimeMillis;
                                    sendMessage(2);
                                }
                            }
                        }
                        return;
                    }
                }
                // no usable registered cell: fall back to the current cell location, then to the last known cell
                CellLocation cellLocation = LocationUtils.getCellLocation(context);
                if (cellLocation != null) {
                    List<CellSnapshot> cells = new ArrayList<CellSnapshot>();
                    CellSnapshot snapshot = CellSnapshot.fromLocation(context, cellLocation, null);
                    if (snapshot != null) {
                        cells.add(snapshot);
                    }
                    if (cells.size() > 0) {
                        List<String> keys = new ArrayList<>();
                        CellSnapshot newCell = null;
                        for (CellSnapshot cell : cells) {
                            keys.add(cell.key());
                            if (lastKeys != null && !lastKeys.contains(cell.key())) {
                                newCell = cell;
                            }
                        }
                        lastKeys = keys;
                        if (newCell != null) {
                            lastCell = newCell;
                            if (running && lastCell != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                if (currentTimeMillis - lastScanTime > 2000) {
                                    lastScanTime = currentTimeMillis;
                                    sendMessage(2);
                                }
                            }
                        }
                    }
                } else if (lastCell != null) {
                    // With no location at all, the last known cell is run through the key check
                    // again. It is reported only when its key is missing from lastKeys, as in the
                    // first batch after start.
                    List<CellSnapshot> cells = new ArrayList<CellSnapshot>();
                    cells.add(lastCell);
                    if (cells.size() > 0) {
                        List<String> keys = new ArrayList<>();
                        CellSnapshot newCell = null;
                        for (CellSnapshot cell : cells) {
                            keys.add(cell.key());
                            if (lastKeys != null && !lastKeys.contains(cell.key())) {
                                newCell = cell;
                            }
                        }
                        lastKeys = keys;
                        if (newCell != null) {
                            lastCell = newCell;
                            if (running && lastCell != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                if (currentTimeMillis - lastScanTime > 2000) {
                                    lastScanTime = currentTimeMillis;
                                    sendMessage(2);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    };

    public CellInfoCollector(Context context, ResultListener listener) {
        super(context, listener);
        try {
            telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Throwable e) {
        }
    }

    @Override
    public void start(Looper looper) {
        // Clearing lastKeys and lastScanTime lets the first valid batch after start report at
        // once.
        handler = new PhoneHandler(looper);
        if (lastKeys == null) {
            lastKeys = new ArrayList<>();
        }
        lastKeys.clear();
        lastScanTime = 0;

        // Starts the 30 s poll that calls getAllCellInfo even when no callback arrives.
        sendMessage(1);
        listen(PhoneStateListener.LISTEN_CELL_INFO);
    }

    @Override
    public void stop() {
        // Unregisters the listener and drops pending messages, including the next poll; lastCell
        // and lastKeys keep their values.
        listen(0);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void listen(int events) {
        try {
            if (telephony != null) {
                telephony.listen(phoneListener, events);
            }
        } catch (Throwable e) {
        }
    }

    private void sendMessage(int what) {
        if (handler != null) {
            handler.obtainMessage(what).sendToTarget();
        }
    }

    final class PhoneHandler extends Handler {
        private byte[] lock = new byte[0];
        private CellInfoCollector owner;

        PhoneHandler(Looper looper) {
            super(looper);
            owner = CellInfoCollector.this;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A stopped collector drops messages without reposting, which ends the poll chain.
            if (!owner.running) {
                return;
            }
            try {
                if (msg.what == 1) {
                    if (owner.handler != null) {
                        // Reposted first, so a failing read below does not stop polling.
                        sendEmptyMessageDelayed(1, 30000L);
                    }
                    List<CellInfo> allCellInfo = null;
                    if (telephony != null) {
                        try {
                            // A failed read is passed on as null, which sends onCellInfoChanged
                            // down the fallback path.
                            allCellInfo = telephony.getAllCellInfo();
                        } catch (Throwable e) {
                            allCellInfo = null;
                        }
                        phoneListener.onCellInfoChanged(allCellInfo);
                    }
                    return;
                }

                if (msg.what == 2) {
                    // Reports the cell cached when the message runs, which may be newer than the
                    // one that posted it.
                    CellSnapshot snapshot = lastCell;
                    synchronized (lock) {
                        if (snapshot != null) {
                            notifyResult(snapshot);
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

}
