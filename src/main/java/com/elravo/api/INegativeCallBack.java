package com.elravo.api;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * index, position and itemId identify the dislike entry. Both complaint arguments may be null.
 */
public interface INegativeCallBack {
    /**
     * 点击 disLike，不感兴趣
     */
    void onDisLikeClick(int index, @Nullable String itemName, int position,long itemId);
    /**
     * 点击素材反馈按钮。
     * @param id 回传支持 id 进行反馈
     */
    void onAdQualityClick(int id);

    /**
     * 提交举报信息
     */
    void onAdQualityComplain(@Nullable List<Integer> reasonIds, @Nullable String detailReason);
}
