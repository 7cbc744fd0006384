/*
 * Receives TaskEvent notifications, which are annotated as never null.
 */
package com.elravo.api;

import androidx.annotation.NonNull;

public interface IAdTaskEventListener {
  void onEvent(@NonNull TaskEvent taskEvent);
}
