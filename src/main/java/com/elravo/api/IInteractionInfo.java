/*
 * Exposes interaction information as an untyped Object that callers must cast.
 */
package com.elravo.api;

public interface IInteractionInfo {
  Object getInteractionInfo();
}
