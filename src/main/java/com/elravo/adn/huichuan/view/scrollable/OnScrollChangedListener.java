package com.elravo.adn.huichuan.view.scrollable;

public interface OnScrollChangedListener {

    void onScrollChanged(int y, int oldY, int maxY);
}
