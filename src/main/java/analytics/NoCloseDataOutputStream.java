/*
 * A DataOutputStream whose close does nothing, so closing it leaves the underlying stream open for
 * further use.
 */
package analytics;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class NoCloseDataOutputStream extends DataOutputStream {
    public NoCloseDataOutputStream(OutputStream os, int i) {
        super(os);
    }

    @Override
    public final void close() {
    }
}
