/*
 * Lets the host open a page for a URL with an optional source tag; both may be null.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

public interface IHcOpenPageProxy {
  void openPage(@Nullable String url, @Nullable String from);
}
