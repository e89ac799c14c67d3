/*
 * Tests ConnectionTracker, the shared instance from getInstance, which binds services for callers
 * and records each bound connection so unbinding can hand the system the same object it was bound
 * with. Connections equal by id stand in for a caller holding a different but equal object, and
 * connections marked UntrackedConnection skip the record. setUp clears the shared map because the
 * instance outlives each test.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import internal.UntrackedConnection;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ConnectionTrackerTest {

    // Equal by id, so two objects can stand for one connection.
    static class Conn implements ServiceConnection {
        final int id;
        Conn(int id) { this.id = id; }
        @Override public void onServiceConnected(ComponentName name, IBinder service) {}
        @Override public void onServiceDisconnected(ComponentName name) {}
        @Override public boolean equals(Object o) { return o instanceof Conn && ((Conn) o).id == id; }
        @Override public int hashCode() { return id; }
    }

    /**
     * Marked UntrackedConnection, which the tracker is expected to bind without recording.
     */
    static final class Untracked extends Conn implements UntrackedConnection {
        Untracked() { super(0); }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final Intent intent = new Intent().setComponent(new ComponentName(app, "app.connection.Svc"));
    ConnectionTracker tracker;

    @Before
    public void setUp() {
        tracker = ConnectionTracker.getInstance();
        // The instance is shared across tests, so entries left by one would break the next one's
        // isEmpty checks.
        tracker.serviceConnections.clear();
    }

    @Test
    public void bindRecordsAndUnbindUsesStoredConnection() {
        Conn bound = new Conn(1);
        assertTrue(tracker.bindService(app, intent, bound, Context.BIND_AUTO_CREATE));
        assertEquals(List.of(bound), shadowOf(app).getBoundServiceConnections());
        // The map is keyed and valued by the bound object itself.
        assertSame(bound, tracker.serviceConnections.get(bound));

        // A fresh but equal Conn: the tracker must look up and unbind the original instance.
        tracker.unbindService(app, new Conn(1));
        assertSame(bound, shadowOf(app).getUnboundServiceConnections().get(0));
        assertTrue(tracker.serviceConnections.isEmpty());
    }

    @Test
    public void failedBindLeavesNoEntry() {
        // Makes the shadow's bindService fail for this component.
        shadowOf(app).declareComponentUnbindable(intent.getComponent());
        assertFalse(tracker.bindService(app, intent, new Conn(1), Context.BIND_AUTO_CREATE));
        // No record is kept for a bind that returned false.
        assertTrue(tracker.serviceConnections.isEmpty());
    }

    @Test
    public void untrackedConnectionIsBoundAndUnboundDirectly() {
        Untracked untracked = new Untracked();
        assertTrue(tracker.bindService(app, intent, untracked, Context.BIND_AUTO_CREATE));
        assertEquals(List.of(untracked), shadowOf(app).getBoundServiceConnections());
        // Bound, but left out of the map.
        assertTrue(tracker.serviceConnections.isEmpty());

        tracker.unbindService(app, untracked);
        // Unbound directly with the given object, with no lookup.
        assertEquals(List.of(untracked), shadowOf(app).getUnboundServiceConnections());
    }

    @Test
    public void serviceOfStoppedPackageIsRefused() {
        PackageInfo info = new PackageInfo();
        info.packageName = "stopped.pkg";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "stopped.pkg";
        // FLAG_STOPPED marks the package as stopped; the tracker must refuse to bind to it.
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(info);

        Intent stopped = new Intent().setComponent(new ComponentName("stopped.pkg", "stopped.pkg.Svc"));
        assertFalse(tracker.bindService(app, stopped, new Conn(2), Context.BIND_AUTO_CREATE));
        // Nothing reached the system either, so the refusal came before any bind attempt.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(tracker.serviceConnections.isEmpty());
    }
}
