/*
 * Supplies a directory for preload data files, plus encode and decode hooks for their bytes.
 */
package com.elravo.api;

public interface IAdStoreFileDirGetter {
  String getDir();
  byte [] encodePreloadDataFile(byte[] original);
  byte [] decodePreloadDataFile(byte[] original);
}
