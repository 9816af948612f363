/*
 * Runnable that starts the dialog's spinner animation; ProgressDialog posts it to the spinner view
 * whenever its window focus changes.
 */
package xyz.belnenix.cloudposlib.ui;

class AnimationStarter implements Runnable {

    final ProgressDialog dialog;

    AnimationStarter(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.spinnerAnimation.start();
    }
}
