package com.elravo.adn.huichuan.view.ui.download;

/**
 * Callback for the download button, called right after that button dismisses the dialog.
 */
public interface DownloadDialogListener {
    void onConfirm();
}
