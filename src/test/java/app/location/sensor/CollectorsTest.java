/*
 * Exercises four location collectors under Robolectric. Each test fakes a system service through
 * its shadow, starts a collector on the main looper and checks what the collector passes to
 * results::add. Shadow state is set before collecting starts, and idle then moves the looper's
 * fake clock so that due and delayed work runs before the asserts. JUnit builds a new instance for
 * each test, so every test starts with an empty results list.
 */
package app.location.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectorsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Every collector gets results::add as its sink, so this list holds each reported result in
     * the order it arrived.
     */
    private final List<LocationResult> results = new ArrayList<>();

    /**
     * Advances the paused main looper's clock by ms and runs every task due by then; idle(0) runs
     * only the tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds a registered LTE cell. Passing null for mcc and mnc gives an identity with unknown
     * codes.
     */
    private static CellInfo lte(String mcc, String mnc, int tac, int ci) {
        return CellInfoLteBuilder.newBuilder().setRegistered(true).setCellIdentity(CellIdentityLteBuilder.newBuilder()
                .setMcc(mcc).setMnc(mnc).setTac(tac).setCi(ci).build()).build();
    }

    @Test
    public void cellCollectorReportsServingCellWithNeighbours() throws Exception {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        // The assert below expects "46001" to come out as MCC 460 and MNC 1 in the snapshot.
        shadowOf(tm).setNetworkOperator("46001");
        shadowOf(tm).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        GsmCellLocation serving = new GsmCellLocation();
        // LAC 4660 and CID 12345 become the lac and cid of the first snapshot.
        serving.setLacAndCid(4660, 12345);
        shadowOf(tm).setCellLocation(serving);
        // This single unregistered GSM cell is expected back as the only neighbour, with lac
        // 0x1234 and cid 0x10.
        shadowOf(tm).setAllCellInfo(Collections.singletonList(CellInfoGsmBuilder.newBuilder().setRegistered(false)
                .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setLac(0x1234).setCid(0x10).build()).build()));

        CellCollector collector = new CellCollector(context, results::add);
        // A strength without a GSM reading (getGsmSignalStrength() 99, unknown), kept for the snapshot.
        collector.phoneListener.onSignalStrengthsChanged(SignalStrengthBuilder.newBuilder().build());
        collector.startCollecting(Looper.getMainLooper());
        // With no looper time passed, exactly one result must already have been reported.
        idle(0);
        assertEquals(1, results.size());
        CellSnapshot cell = (CellSnapshot) results.get(0);
        assertEquals("cell", cell.getType());
        // With only the unknown reading of 99 available, rssi is expected to be -1, while the
        // collector still keeps the raw strength object.
        assertEquals(Arrays.asList(460, 1, 4660, 12345, -1), Arrays.asList(cell.mcc, cell.mnc, cell.lac, cell.cid, cell.rssi));
        assertEquals(99, collector.signalStrength.getGsmSignalStrength());
        assertEquals(1, cell.neighbors.size());
        assertEquals(0x1234, cell.neighbors.get(0).getLac());
        assertEquals(0x10, cell.neighbors.get(0).getCid());

        // a 4G cell, whose id is above 65535, is sent once the 2-second throttle is over
        Thread.sleep(2100);
        // The real 2100 ms sleep above passes the 2000 ms throttle by 100 ms before the serving
        // cell changes.
        GsmCellLocation lte = new GsmCellLocation();
        // 0x1A2B3C4 is far above 65535, so the later assert checks that the cid is reported whole
        // rather than cut to 16 bits.
        lte.setLacAndCid(4660, 0x1A2B3C4);
        shadowOf(tm).setCellLocation(lte);
        // Thirty seconds of looper time must yield exactly one more result, for the new cell.
        idle(30000);
        assertEquals(2, results.size());
        assertEquals(0x1A2B3C4, ((CellSnapshot) results.get(1)).cid);

        collector.stopCollecting();
        // A further 60 s of looper time after stopCollecting must add nothing, so no report stays
        // scheduled.
        idle(60000);
        assertEquals(2, results.size());
    }

    @Test
    public void cellInfoCollectorRejectsUnknownCodesAndKeysCellsApart() {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        // The cell with unknown MCC/MNC comes last, so it would win if it passed the filter.
        shadowOf(tm).setAllCellInfo(Arrays.asList(lte("460", "00", 100, 200), lte(null, null, 101, 201)));

        // Only the cell with known codes may pass, so the single result must carry cid 200.
        new CellInfoCollector(context, results::add).startCollecting(Looper.getMainLooper());
        idle(0);
        assertEquals(1, results.size());
        assertEquals(200, ((CellSnapshot) results.get(0)).cid);

        // Read as numbers, MNC 1 with TAC 23 and MNC 12 with TAC 3 both give 123 when run
        // together, so these keys must keep the fields apart.
        assertNotEquals(CellSnapshot.fromCellInfo(lte("460", "01", 23, 5)).key(),
                CellSnapshot.fromCellInfo(lte("460", "12", 3, 5)).key());
    }

    @Test
    public void gpsCollectorSendsOnlyPlausibleRealGpsFixes() {
        LocationManager lm = context.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsCollector collector = new GpsCollector(context, results::add);
        collector.startCollecting(Looper.getMainLooper());

        // Of the four fixes delivered below, only this first one must be sent. The second is
        // marked mock, the third is a later GPS fix 0.25° south and 0.5° west, and the fourth
        // comes from the network provider.
        Location fix = fix(LocationManager.GPS_PROVIDER, 30.25, 120.5);
        Location mock = fix(LocationManager.GPS_PROVIDER, 30.26, 120.5);
        mock.setMock(true);
        for (Location l : Arrays.asList(fix, mock, fix(LocationManager.GPS_PROVIDER, 30.0, 120.0),
                fix(LocationManager.NETWORK_PROVIDER, 30.27, 120.5))) {
            // Stamping elapsed realtime at delivery gives each fix the looper clock of its own
            // turn, after the earlier idle(2000) steps.
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
            idle(2000);
        }
        assertEquals(1, results.size());
        assertEquals(30.25, ((GpsFix) results.get(0)).location.getLatitude(), 0);
    }

    /**
     * Builds a fix with 10 m accuracy and the wall-clock time; the caller sets elapsed realtime.
     */
    private static Location fix(String provider, double lat, double lng) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    public void wifiCollectorSendsFilteredScanStrongestFirst() {
        WifiManager wm = context.getSystemService(WifiManager.class);
        shadowOf(wm).setWifiState(WifiManager.WIFI_STATE_ENABLED);
        ScanResult home = ShadowScanResult.newInstance("home", "aa:bb:cc:00:00:01", "", -70, 2412);
        ScanResult cafe = ShadowScanResult.newInstance("cafe", "aa:bb:cc:00:00:02", "", -40, 2437);
        // The expected result is cafe (-40 dBm) and then home (-70 dBm). The all-zero BSSID and
        // the SSID ending in _nomap are dropped even though both are stronger, and the remaining
        // scans are sorted by level.
        shadowOf(wm).setScanResults(Arrays.asList(home, cafe,
                ShadowScanResult.newInstance("zero", "00:00:00:00:00:00", "", -30, 2412),
                ShadowScanResult.newInstance("shop_nomap", "aa:bb:cc:00:00:03", "", -20, 2412)));
        new WifiCollector(context, results::add).startCollecting(Looper.getMainLooper());

        // Sending the scan-results broadcast and running idle(0) delivers it to the collector
        // before the asserts.
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(0);
        WifiResult wifi = (WifiResult) results.get(0);
        assertEquals(Arrays.asList(cafe, home), wifi.scans);
        assertEquals(WifiManager.WIFI_STATE_ENABLED, wifi.wifiState);

        // An empty scan must be reported as the shared WifiResult.EMPTY instance, which assertSame
        // checks by identity.
        shadowOf(wm).setScanResults(Collections.emptyList());
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(0);
        assertEquals(2, results.size());
        assertSame(WifiResult.EMPTY, results.get(1));
        assertTrue(WifiResult.EMPTY.scans.isEmpty());
    }
}
