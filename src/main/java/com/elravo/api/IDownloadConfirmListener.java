/*
 * Asked to confirm a download in the given Context, answering through the callback.
 */
package com.elravo.api;

import android.content.Context;

public interface IDownloadConfirmListener {
  void onDownloadConfirm(Context context, IDownloadConfirmCallBack callBack);
}
