/*
 * Configures z0 with a connection factory and with per-route and total limits, and supplies its
 * two hooks: h wraps a new connection in a ww entry and A decides whether an entry may be reused.
 * Every entry gets the pool's timeToLive and timeUnit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class ConnectionPool extends z0 {
    /**
     * Static, so ids are unique across all pool instances in the process; getAndIncrement hands
     * out "0", "1", "2" and so on.
     */
    public static final AtomicLong connectionCounter = new AtomicLong();
    public final bj2 log = jj2.k(ConnectionPool.class);
    public final long timeToLive;
    public final TimeUnit timeUnit;

    public ConnectionPool(oc0 connFactory, int maxPerRoute, int maxTotal, long timeToLive, TimeUnit tunit) {
        super(connFactory, maxPerRoute, maxTotal);
        this.timeToLive = timeToLive;
        this.timeUnit = tunit;
    }

    public boolean isEntryReusable(ww entry) {
        // An entry is reusable only while its wl2 connection does not report itself stale.
        return !((wl2) entry.b()).isStale();
    }

    public ww createEntry(org.apache.http.conn.routing.a route, wl2 conn) {
        return new ww(this.log, Long.toString(connectionCounter.getAndIncrement()),
                route, conn, this.timeToLive, this.timeUnit);
    }

    @Override
    public boolean A(tn3 entry) {
        return isEntryReusable((ww) entry);
    }

    @Override
    public tn3 h(Object route, Object connection) {
        return this.createEntry((org.apache.http.conn.routing.a) route, (wl2) connection);
    }

    /**
     * i and j only forward to z0.
     */
    @Override
    public void i(un3 callback) {
        super.i(callback);
    }

    @Override
    public void j(un3 callback) {
        super.j(callback);
    }
}
