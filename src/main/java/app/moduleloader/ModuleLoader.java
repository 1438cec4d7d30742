/*
 * Declares a module load and a version lookup, both returning int.
 */
package app.moduleloader;

import android.content.Context;

public interface ModuleLoader {

    int loadModule(Context ctx, String module, boolean flag);

    int getRemoteVersion(Context ctx, String moduleId);
}
