/*
 * Exercises the downloaded-files screen against the public Downloads directory. It covers the
 * storage permission flow: an explanation dialog, a request with code 101, a toast on denial and a
 * listing on grant. It also covers opening a tapped file through a content URI and the
 * empty-folder view. Files are written before the activity is built. The adapter is set after the
 * activity starts, so tests wait for it with TestSupport.await before reading it.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The downloaded-files screen. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    /**
     * The single permission the screen is expected to request, used both to grant it and to answer
     * the request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private Application app;
    private File downloads;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // mkdirs creates the Downloads directory if it is missing so write() can create files in
        // it. It simply returns false when the directory already exists.
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
    }

    @Test
    public void asksForThePermissionDenialToastsGrantLists() throws Exception {
        write("a.pdf");
        write("b.txt");
        // A subdirectory is added so that the count of 2 below shows the list keeps only the two
        // regular files.
        new File(downloads, "folder").mkdir();
        FilesActivity activity = Robolectric.buildActivity(FilesActivity.class).setup().get();
        // Idling runs any work posted during setup, so the explanation dialog has been shown
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The result callback is called directly with the same request code. A denial must show
        // the toast and leave the list without an adapter.
        activity.onRequestPermissionsResult(101, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_required_android_12), ShadowToast.getTextOfLatestToast());
        assertNull(activity.fileList.getAdapter());

        // A later grant on the same screen starts the listing. The adapter appears asynchronously,
        // so the test polls for it.
        activity.onRequestPermissionsResult(101, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
        ListView list = TestSupport.await(() -> activity.fileList.getAdapter() != null ? activity.fileList : null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void grantedListsFilesAndATapOpensTheFile() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        File file = write("report.pdf");
        FilesActivity activity = Robolectric.buildActivity(FilesActivity.class).setup().get();
        ListView list = TestSupport.await(() -> activity.fileList.getAdapter() != null ? activity.fileList : null);
        // With the permission already granted, no explanation dialog may appear.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // getView builds row 0 straight from the adapter, so the row itself must carry the click
        // handling that opens the file.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("report.pdf", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The file is shared through the app's provider: the URI path is the absolute file path,
        // the MIME type follows the .pdf extension, and the receiver is granted read access.
        assertEquals(ContentResolver.SCHEME_CONTENT, intent.getData().getScheme());
        assertEquals("com.valnerix.chat.provider", intent.getData().getAuthority());
        assertEquals(file.getAbsolutePath(), intent.getData().getPath());
        assertEquals("application/pdf", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void emptyFolderShowsTheEmptyText() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        FilesActivity activity = Robolectric.buildActivity(FilesActivity.class).setup().get();
        // Here the supplier is a Boolean, so await returns only once it is true.
        TestSupport.await(() -> activity.fileList.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, activity.fileList.getVisibility());
    }

    /**
     * Creates a file in Downloads that holds its own name's bytes, so the file is never empty. An
     * existing file of that name is overwritten.
     */
    private File write(String name) throws Exception {
        File file = new File(downloads, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }
}
