package com.elravo.adn.huichuan.feedback.builder;

import com.elravo.adn.huichuan.constant.ErrorCode;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.feedback.Feedback;
import com.elravo.adn.huichuan.feedback.FeedbackParams;
import com.elravo.sdk.player.PlayProgressTracker;

/**
 * Builds a Feedback report.
 */
public class FeedbackBuilder {

    private final Feedback feedback = new Feedback();

    public FeedbackBuilder setAdData(AdData adData) {
        feedback.adData = adData;
        return this;
    }

    public FeedbackBuilder setType(int type) {
        feedback.type = type;
        return this;
    }

    public FeedbackBuilder setSubType(int subType) {
        feedback.subType = subType;
        return this;
    }

    public FeedbackBuilder setEvent(int event) {
        feedback.event = event;
        return this;
    }

    public FeedbackBuilder setScene(int scene) {
        feedback.scene = scene;
        return this;
    }

    public FeedbackBuilder setActionType(int actionType) {
        feedback.actionType = actionType;
        return this;
    }

    public FeedbackBuilder setPosition(int position) {
        feedback.position = position;
        return this;
    }

    public FeedbackBuilder setExtra(Object extra) {
        feedback.extra = extra;
        return this;
    }

    public FeedbackBuilder setParams(FeedbackParams params) {
        feedback.params = params;
        return this;
    }

    public FeedbackBuilder setErrorCode(ErrorCode errorCode) {
        feedback.errorCode = errorCode;
        return this;
    }

    public FeedbackBuilder setPlayTracker(PlayProgressTracker playTracker) {
        feedback.playTracker = playTracker;
        return this;
    }

    public Feedback build() {
        return feedback;
    }
}
