package modes;

import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for AppCompat's ActionMode.Callback. */
public interface ModeCallback {
    boolean onCreateActionMode(EditMode mode, Menu menu);

    boolean onPrepareActionMode(EditMode mode, Menu menu);

    boolean onActionItemClicked(EditMode mode, MenuItem item);

    void onDestroyActionMode(EditMode mode);
}
