package app.immersive;

/**
 * 系统栏状态回调接口
 */
public interface BarCallback {
    
    /**
     * @param state 系统栏状态快照
     */
    void onBarState(BarState state);
    
}
