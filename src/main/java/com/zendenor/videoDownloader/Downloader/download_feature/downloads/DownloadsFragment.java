/*
 * Lists file names by one of two paths. If the read permission is already held, it lists at once.
 * Otherwise it lists after the system answers a request, which MainActivity forwards here because
 * this fragment registered itself as the permission callback. Both paths end in showFiles, which
 * builds the list and the empty text from the grant.
 */
package com.zendenor.videoDownloader.Downloader.download_feature.downloads;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zendenor.videoDownloader.Downloader.MainActivity;
import com.zendenor.videoDownloader.Downloader.utils.OverlayListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Downloads screen: the names of the files in the public Downloads folder. Without the
 * storage permission it asks for it; MainActivity hands the answer on to this screen.
 */
public class DownloadsFragment extends OverlayListFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final int REQUEST_STORAGE = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showFiles(true);
        } else {
            ((MainActivity) getActivity()).setPermissionCallback(this);
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // isAdded drops an answer that comes after the screen was left, when getActivity would
        // give no activity.
        if (requestCode == REQUEST_STORAGE && isAdded()) {
            // An empty grantResults array, as when the request is cancelled, counts as refused.
            showFiles(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void showFiles(boolean granted) {
        List<String> names = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read; both cases show an
        // empty list.
        File[] files = granted ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles() : null;
        if (files != null) {
            for (File file : files) {
                names.add(file.getName());
            }
        }
        // Sorted by name, so b.mp4 created before a.mp4 still lists a.mp4 first.
        Collections.sort(names);
        setEmptyText(granted ? "No downloads yet" : "The storage permission is needed to show downloads");
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }
}
