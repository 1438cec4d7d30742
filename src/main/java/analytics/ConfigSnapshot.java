/*
 * Holds a map of entries with a dirty flag; the no-arg constructor starts with an empty HashMap,
 * while the other keeps the caller's map itself, not a copy.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class ConfigSnapshot {
    public boolean dirty;
    public final Map entries;

    public ConfigSnapshot() {
        this.entries = new HashMap();
    }

    @Override
    public String toString() {
        // Map text and flag are joined with no separator, e.g. "{a=1}true".
        return "" + this.entries + this.dirty;
    }

    public ConfigSnapshot(Map custParams, boolean dirty) {
        this.entries = custParams;
        this.dirty = dirty;
    }
}
