// Stand-in for Material's SnackbarContentLayout: a message bar's row, its message first and its action button second.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message and action come by child position, not Material's view ids.
 */
public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        return (TextView) getChildAt(0);
    }

    public Button getActionView() {
        return (Button) getChildAt(1);
    }
}
