/*
 * Forwards clicks on the change-password apply button to the fragment's validateAndSubmit, which
 * checks the inputs before any request is sent.
 */
package xyz.belnenix.cloudpos.pub.account;

import android.view.View;

class ApplyClickListener implements View.OnClickListener{
    final ChangePasswordFragment fragment;

    ApplyClickListener(ChangePasswordFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.validateAndSubmit();
    }
}
