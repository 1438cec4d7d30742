/*
 * Stand-in for AndroidX AppCompatActivity (androidx.appcompat): the support fragment manager and the
 * activity result launchers that the screens use.
 */
package compat;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import contract.ActivityContract;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager();
    private final List<ActivityContract> contracts = new ArrayList<>();
    private final List<ActivityResultCallback> callbacks = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** The launcher's request code is the registration's index. */
    public ActivityResultLauncher registerForActivityResult(final ActivityContract contract, ActivityResultCallback callback) {
        // Request codes follow registration order and are lost when the activity is recreated,
        // whereas AndroidX keeps them in an ActivityResultRegistry that is saved across
        // recreation.
        final int requestCode = contracts.size();
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                startActivityForResult(contract.createIntent(BaseActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < callbacks.size()) {
            callbacks.get(requestCode).onActivityResult(contracts.get(requestCode).parseResult(resultCode, data));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragmentManager.dispatchStop();
    }
}
