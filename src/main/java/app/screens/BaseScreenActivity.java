/*
 * Base activity for the app's screens, adding toolbar setup and a title helper on top of
 * CompatActivity. initToolbar looks up the toolbar and title views. It installs the toolbar as the
 * support action bar by editing the compat delegate directly: it tears down any existing bar,
 * builds a toolbar-backed one and sends the window callback's menu events to it. setTitle writes
 * to titleView, so initToolbar must run before it. The other overrides only forward to the
 * superclass.
 */
package app.screens;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.config.AppConfig;

import com.talrozo.herbalplantmedicine.R;

import compat.CompatActionBar;
import compat.CompatActivity;
import compat.CompatDelegateImpl;
import compat.DecorActionBar;
import compat.ToolbarBackedActionBar;

public abstract class BaseScreenActivity extends CompatActivity implements AppConfig{


    public TextView titleView;
    public Toolbar toolbar;


    public final void initToolbar(){

        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.title);

        // Use the toolbar as the support action bar
        CompatDelegateImpl delegate = (CompatDelegateImpl) getDelegate();
        // Only an Activity host gets the toolbar wiring; for any other host, only the two view
        // lookups above take effect.
        if (delegate.host instanceof Activity) {
            // Builds the decor first, so that any action bar the window supplies exists before its
            // type is checked.
            delegate.ensureSubDecor();
            CompatActionBar actionBar = delegate.actionBar;
            // A bar supplied by the window decor cannot be replaced by the toolbar, so setup fails
            // at once.
            if (actionBar instanceof DecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.menuInflater = null;
            if (actionBar != null) {
                // The old bar is torn down before its reference is cleared and replaced.
                actionBar.onDestroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                // Inside this branch the host is an Activity, so the title used is the activity's
                // current title.
                ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                        delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                // Menu callbacks from the window now go to the toolbar-backed bar's handler.
                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                // With no toolbar in the layout, menu callbacks are no longer redirected and no
                // action bar remains.
                delegate.windowCallback.actionBarCallback = null;
            }
            // Rebuilds the options menu so that it appears in the newly installed bar.
            delegate.invalidateOptionsMenu();
        }

    }


    public final void setTitle(String title) {

        // getSupportActionBar returns null when no bar is installed, so the title goes to the bar
        // only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        // A blank or whitespace-only title such as "  " falls back to the app title string;
        // titleView must already be set by initToolbar.
        if (title != null && !title.trim().equals("")) {
            titleView.setText(title);
        } else {
            titleView.setText(R.string.appTitle);
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
