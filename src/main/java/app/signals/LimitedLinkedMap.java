/*
 * A LinkedHashMap that limits its size through removeEldestEntry, which the map calls after each
 * insert; returning true removes the eldest entry. Mode 0 keeps insertion order and is capped by
 * an EvictingCache's maxSize. Under that cache's lock it records each evicted key and the second
 * part of its Pair value in cache.evicted. Mode 1 keeps access order, like an LRU cache, and is
 * capped by cn0's t.
 */
package app.signals;

import android.util.Pair;

import com.google.android.gms.internal.ads.cn0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LimitedLinkedMap extends LinkedHashMap {
    public final int mode;
    public final Object owner;

    public LimitedLinkedMap(EvictingCache owner) {
        super();
        this.mode = 0;
        this.owner = owner;
    }

    public LimitedLinkedMap(cn0 owner, int capacity){
        super(capacity, 0.75F, true);
        this.mode = 1;
        this.owner = owner;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch(this.mode){
            case 0:
                EvictingCache cache = (EvictingCache) this.owner;
                synchronized (cache) {
                    int size = this.size();
                    EvictingCache current = (EvictingCache) this.owner;
                    boolean result = false;
                    // For example, with maxSize 2 a third put gives size 3, so the eldest pair is
                    // recorded and then removed. Values must be Pairs with a String second, or
                    // this line throws ClassCastException.
                    if (size > current.maxSize) {
                        // Remember the evicted key and value before dropping the entry
                        current.evicted.add(new Pair((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
                        if (this.size() > ((EvictingCache) this.owner).maxSize) {
                            result = true;
                        }
                    }

                    return result;
                }
            default:
                return size() > ((cn0) this.owner).t;
        }
    }
}
