/*
 * Private album screen backed by an album folder in internal storage: on open it lists the folder,
 * and a picture picked from the gallery is copied in on an io thread before the grid is rebuilt
 * from the folder's sorted files.
 */
package flc.ast.activity;

import android.content.*;
import android.net.*;
import android.provider.*;
import android.view.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import app.tasks.*;
import flc.ast.*;
import flc.ast.adapter.*;
import flc.ast.databinding.*;
import io.reactivex.rxjava3.schedulers.*;
import stark.common.basic.base.*;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {
    private final PicAdapter adapter = new PicAdapter();

    @Override
    protected int layoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initView() {
        mDataBinding.albumList.setAdapter(adapter);
        mDataBinding.add.setOnClickListener(new AlbumClickListener(this, 0));
        mDataBinding.back.setOnClickListener(new AlbumClickListener(this, 1));
        // A null uri only lists the folder; hide mode 1 here, against 0 after an import, is passed
        // on to AlbumHideTask.
        work(null, 1);
    }

    public static void onViewClick(AlbumActivity activity, View view) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    public static void onAltViewClick(AlbumActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; any successful result carrying a uri is imported.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) work(data.getData(), 0);
    }

    private void work(Uri picture, int hideMode) {
        File dir = new File(getFilesDir(), "album");
        mDataBinding.loadingView.setVisibility(View.VISIBLE);
        Schedulers.io().scheduleDirect(() -> {
            dir.mkdirs();
            if (picture != null) {
                try (InputStream in = getContentResolver().openInputStream(picture)) {
                    // Named by System.nanoTime with a .png ending whatever the picked format; an
                    // existing name throws FileAlreadyExistsException, an IOException, so the copy
                    // is logged and the listing still runs.
                    Files.copy(in, new File(dir, System.nanoTime() + ".png").toPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            List<Object> paths = new ArrayList<>();
            File[] files = dir.listFiles();
            // Files compare by path name, so the grid is in lexicographic name order.
            Arrays.sort(files);
            for (File file : files) paths.add(file.getPath());
            // Both tasks are posted to the UI thread in this order, so the list is set before
            // AlbumHideTask runs.
            runOnUiThread(() -> adapter.setList(paths));
            runOnUiThread(new AlbumHideTask(this, hideMode));
        });
    }
}
