/*
 * Creates one shared f_2 lazily while holding the singleton's lock, so concurrent callers get the
 * same instance. It uses the application context, or the given context when that is null.
 */
package ads.cache;

import android.content.Context;

import s1.f_2;

public final class AdCacheProvider {

    public static final AdCacheProvider instance = new AdCacheProvider();

    public f_2 cache = null;

    public static f_2 getCache(Context ctx) {
        AdCacheProvider provider = instance;
        f_2 result;
        synchronized (provider) {
            if (provider.cache == null) {
                Context ac = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
                provider.cache = new f_2(ac);
            }
            result = provider.cache;
        }
        return result;
    }

}
