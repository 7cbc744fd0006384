package com.elravo.api;

/**
 * Page to choose
 */
public interface IAdTurnPage {
  /**
   * Get the page should open
   */
  String getSupportTurnPage(int adSlotId, int pageType, boolean isUrlDispatch);
}
