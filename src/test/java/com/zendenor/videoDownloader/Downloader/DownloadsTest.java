/*
 * Covers the three permission paths of the Downloads screen, over a Downloads folder holding two
 * empty files: granted after asking, refused after asking, and already held. Answers are fed to
 * the activity as the system would deliver them, so the forwarding to the screen is tested too.
 */
package com.zendenor.videoDownloader.Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ListFragment;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.jimmydownloader.allvideodownloader.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @Before
    public void twoFilesInDownloads() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // mkdirs makes the folder, which may not exist in the test file system. The files are
        // created out of name order, so the sort is checked.
        downloads.mkdirs();
        new File(downloads, "b.mp4").createNewFile();
        new File(downloads, "a.mp4").createNewFile();
    }

    private ListFragment openDownloads(MainActivity activity) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_download, 0);
        App.idle();
        return (ListFragment) activity.getFragmentManager().findFragmentByTag("Downloads");
    }

    private void answer(MainActivity activity, int grant) {
        // Uses the request the screen actually made, checks its permission, and replies with one
        // result for it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{grant});
    }

    @Test
    public void asksForThePermissionThenListsTheFiles() {
        MainActivity activity = App.start();
        ListFragment screen = openDownloads(activity);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(2, screen.getListAdapter().getCount());
        assertEquals("a.mp4", screen.getListAdapter().getItem(0));
        // Back pops the screen off the back stack, leaving no fragment with that tag.
        activity.onBackPressed();
        App.idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("Downloads"));
    }

    @Test
    public void refusedSaysThePermissionIsNeeded() {
        MainActivity activity = App.start();
        ListFragment screen = openDownloads(activity);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // When refused, nothing is listed even though files exist, and the empty view shows the
        // permission text.
        assertEquals(0, screen.getListAdapter().getCount());
        assertEquals("The storage permission is needed to show downloads",
                ((TextView) screen.getListView().getEmptyView()).getText().toString());
    }

    @Test
    public void listsAtOnceWhenThePermissionIsGranted() {
        MainActivity activity = App.start();
        // Granting through the shadow before opening takes the branch that lists at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(2, openDownloads(activity).getListAdapter().getCount());
        // No request was recorded, so the user was never asked.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
