/*
 * Click listener that dismisses the dialog passed to its constructor; a null dialog makes every
 * click do nothing.
 */
package com.welsalia.idcardcheck;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements  View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
